package app.contacts;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@coroutines.DebugInfo(c = "com.example.smartswitchsamplenew.fragments.VideoBrowserViewModel$showVideos$1", f = "VideoBrowserFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoShowCoroutine extends coroutines.SuspendBlock implements functions.BiAction {
    public final VideoBucketViewModel viewModel;
    public final filestore.VideoBucket bucket;

    @Override
    public Object invoke(Object o, Object o1) {
        scopes.Scope scope = (scopes.Scope) o;
        callbacks.SuspendCallback continuation = (callbacks.SuspendCallback) o1;
        // Runs a fresh copy synchronously; the body never suspends, so Unit is returned directly.
        VideoShowCoroutine coroutine = new VideoShowCoroutine(viewModel, bucket, continuation);
        values.UnitValue unit = values.UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        suspension.SuspendState suspended = suspension.SuspendState.COROUTINE_SUSPENDED;
        outcomes.Results.throwOnFailure(o);
        media.ImageSource context = viewModel.context;
        filestore.VideoBucket bucket = this.bucket;
        Objects.requireNonNull(context);
        checks.NullChecks.checkParameterNotNull(bucket, "bucket");
        filestore.ImageStorage storage = (filestore.ImageStorage) context.storage;
        Objects.requireNonNull(storage);
        List list;
        // loaded: the rows were read; missing: fall back to the empty list; failed: print the error, then fall back
        loaded:
        {
            missing:
            {
                Throwable failure;
                failed:
                {
                    Cursor cursor;
                    try {
                        // Queries only videos in this bucket, newest first. A null cursor means
                        // the provider returned nothing.
                        cursor = storage.context.getContentResolver()
                                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                new String[]{"_id", "title", "_display_name", "_size", "duration", "mime_type", "_data",
                                "date_modified"}, "bucket_id = ?", new String[]{String.valueOf(bucket.id)},
                                "date_modified DESC");
                        if (cursor == null) {
                            break missing;
                        }
                    } catch (Throwable openError) {
                        failure = openError;
                        break failed;
                    }
                    empty:
                    {
                        Throwable readError;
                        readFailed:
                        {
                            int columnId;
                            int columnTitle;
                            int columnName;
                            int columnSize;
                            ArrayList results;
                            try {
                                // An empty cursor falls through to close it and use the empty
                                // list.
                                if (!cursor.moveToFirst()) {
                                    break empty;
                                }
                                columnId = cursor.getColumnIndex("_id");
                                columnTitle = cursor.getColumnIndex("title");
                                columnName = cursor.getColumnIndex("_display_name");
                                columnSize = cursor.getColumnIndex("_size");
                                cursor.getColumnIndex("duration");
                                cursor.getColumnIndex("mime_type");
                                cursor.getColumnIndex("date_modified");
                                int count = cursor.getCount();
                                // Presized to the row count; this list becomes the result once all
                                // rows are read.
                                results = new ArrayList<>(count);
                                list = results;
                            } catch (Throwable rowError) {
                                readError = rowError;
                                break readFailed;
                            }
                            while (true) {
                                boolean moveToNext;
                                try {
                                    rowDone:
                                    {
                                        Throwable itemError;
                                        try {
                                            try {
                                                cursor.getLong(columnId);
                                                String title = cursor.getString(columnTitle);
                                                cursor.getString(columnName);
                                                String path = cursor.getString(cursor.getColumnIndex("_data"));
                                                // Rows with a null title or path, or a size that
                                                // fails to format, are skipped with a stack trace;
                                                // reading goes on with the next row.
                                                checks.NullChecks.checkNotNull(title);
                                                checks.NullChecks.checkNotNull(path);
                                                try {
                                                    String sizeText = filestore.ImageStorage.formatSize(storage, cursor.getLong(columnSize), false, 2);
                                                    results.add(new models.MediaItem(title, path, sizeText, "Videos", null, false, 48));
                                                    break rowDone;
                                                } catch (Throwable parseError) {
                                                    itemError = parseError;
                                                }
                                            } catch (Throwable parseError) {
                                                itemError = parseError;
                                            }
                                        } catch (Throwable parseError) {
                                            failure = parseError;
                                            break failed;
                                        }
                                        itemError.printStackTrace();
                                    }
                                    // Advancing past the last row closes the cursor and keeps the
                                    // list read so far.
                                    moveToNext = cursor.moveToNext();
                                } catch (Throwable rowError) {
                                    readError = rowError;
                                    break;
                                }
                                try {
                                    if (!moveToNext) {
                                        utils.CloseUtils.closeFinally(cursor, null);
                                        break loaded;
                                    }
                                } catch (Throwable rowError) {
                                    failure = rowError;
                                    break failed;
                                }
                            }
                        }
                        // Rethrows a read error after closing the cursor, with the error passed to
                        // the close; the whole result then becomes empty.
                        Throwable thrown = readError;
                        try {
                            throw thrown;
                        } catch (Throwable closeError) {
                            try {
                                utils.CloseUtils.closeFinally(cursor, thrown);
                                throw closeError;
                            } catch (Throwable closeError2) {
                                failure = closeError2;
                                break failed;
                            }
                        }
                    }
                    try {
                        utils.CloseUtils.closeFinally(cursor, null);
                        break missing;
                    } catch (Throwable closeError) {
                        failure = closeError;
                    }
                }
                failure.printStackTrace();
            }
            list = collections.EmptyItems.INSTANCE;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Marks items whose path matches a selected item. This pass is overwritten by the
            // contains() pass below.
            for (models.MediaItem item : viewModel.selectionRepository.selectedItems) {
                if (checks.NullChecks.areEqual(((models.MediaItem) list.get(i)).path, item.path)) {
                    ((models.MediaItem) list.get(i)).selected = true;
                    break;
                }
                ((models.MediaItem) list.get(i)).selected = false;
            }
        }
        viewmodels.FileViewModel selectionRepo = viewModel.selectionRepository;
        // Locks the repository's selection while reading so the items reflect one consistent
        // selection; matching here uses equals, not path.
        synchronized (selectionRepo.selectedItems) {
            for (models.MediaItem item : (List<models.MediaItem>) list) {
                boolean selected = Boolean.valueOf(selectionRepo.selectedItems.contains(item));
                checks.NullChecks.checkParameterNotNull(item, "item");
                item.selected = selected;
            }
        }
        androidx.lifecycle.e0_2<VideoBucketViewModel.ViewState> liveData = viewModel.buckets;
        filestore.VideoBucket bucket2 = this.bucket;
        // Publishes the bucket with its videos; this is what StateUpdateAction draws as
        // BucketWithVideos.
        liveData.k(new VideoBucketViewModel.ViewState.BucketWithVideos(bucket2, list));
        return values.UnitValue.INSTANCE;
    }

    public VideoShowCoroutine(VideoBucketViewModel viewModel, filestore.VideoBucket bucket, callbacks.SuspendCallback<? super VideoShowCoroutine> continuation) {
        super(2, (callbacks.SuspendCallback) continuation);
        this.viewModel = viewModel;
        this.bucket = bucket;
    }

    @Override
    public final callbacks.SuspendCallback<values.UnitValue> create(Object o, callbacks.SuspendCallback<?> continuation) {
        return (callbacks.SuspendCallback<values.UnitValue>) (callbacks.SuspendCallback) new VideoShowCoroutine(viewModel, bucket, (callbacks.SuspendCallback) continuation);
    }
}
