/*
 * Loads the videos of one media-store bucket, turns each row into a FileItem2 in the "Videos"
 * category, marks those already in the shared selection, and posts the result as a
 * BucketWithVideos state on the view model's LiveData. The query runs through the storage held by
 * the view model's ImageSource. Any failure while opening or reading the cursor is printed and
 * replaced by an empty list, so a failed query still posts a state. Selection flags are set while
 * holding the lock on the selection repository's list.
 */
package app.contacts;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.smartswitchsamplenew.fragments.VideoBrowserViewModel$showVideos$1", f = "VideoBrowserFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoShowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    // Supplies the ImageSource whose storage runs the query, the shared selection repository and
    // the buckets LiveData that receives the result.
    public final VideoBrowserViewModel viewModel;
    // Only its id filters the query; the whole bucket is carried into the posted state for the
    // header.
    public final app.video.VideoBucket bucket;

    // Builds a fresh instance for the given continuation and runs its body at once on the calling
    // thread; the body has no suspension point, so the call returns only after the state is
    // posted.
    @Override
    public Object invoke(kotlinx.coroutines.CoroutineScope o, kotlin.coroutines.Continuation<? super kotlin.Unit> o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        VideoShowCoroutine coroutine = new VideoShowCoroutine(viewModel, bucket, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Runs the whole load synchronously: query, row conversion, selection marking, then posting.
    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work starts.
        kotlin.ResultKt.throwOnFailure(o);
        app.sources.ImageSource context = viewModel.context;
        app.video.VideoBucket bucket = this.bucket;
        // A null view-model context or storage stops the load with a NullPointerException before
        // any query, and nothing is posted in that case.
        Objects.requireNonNull(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bucket, "bucket");
        app.storage.ImageStorage storage = context.storage;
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
                        // Asks the media store for videos in this bucket only, newest modified
                        // first; for bucket id 42 the selection argument is the string "42". The
                        // _data column supplies the file path stored on each item.
                        cursor = storage.context.getContentResolver()
                                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                new String[]{"_id", "title", "_display_name", "_size", "duration", "mime_type", "_data",
                                "date_modified"}, "bucket_id = ?", new String[]{String.valueOf(bucket.id)},
                                "date_modified DESC");
                        // A null cursor means the provider gave no result; the load continues with
                        // an empty list and prints nothing.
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
                                // An empty result closes the cursor and yields an empty list.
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
                                // The list is presized to the row count and list points at it
                                // early, but it is kept only if the loop finishes.
                                int count = cursor.getCount();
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
                                                // The _data index is looked up on every row, unlike
                                                // the other columns.
                                                String path = cursor.getString(cursor.getColumnIndex("_data"));
                                                // A null title or path throws here, which skips this
                                                // row only.
                                                kotlin.jvm.internal.Intrinsics.checkNotNull(title);
                                                kotlin.jvm.internal.Intrinsics.checkNotNull(path);
                                                try {
                                                    // The byte size is turned into display text by the
                                                    // storage's formatter; an exception here also skips
                                                    // just this row.
                                                    String sizeText = storage.formatSize(cursor.getLong(columnSize), false);
                                                    // Each kept row becomes an unselected item in the
                                                    // "Videos" category, with the title, path and size
                                                    // text.
                                                    results.add(new model.FileItem2(title, path, sizeText, "Videos", null, false, 48));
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
                                        // A row-level failure is printed, and the loop moves on to
                                        // the next row instead of aborting.
                                        itemError.printStackTrace();
                                    }
                                    // An exception from moveToNext ends the loop and takes the
                                    // read-failure path below, which drops the rows already
                                    // collected.
                                    moveToNext = cursor.moveToNext();
                                } catch (Throwable rowError) {
                                    readError = rowError;
                                    break;
                                }
                                try {
                                    // After the last row the cursor is closed with no pending
                                    // error, and the filled list is kept.
                                    if (!moveToNext) {
                                        kotlin.io.CloseableKt.closeFinally(cursor, null);
                                        break loaded;
                                    }
                                } catch (Throwable rowError) {
                                    failure = rowError;
                                    break failed;
                                }
                            }
                        }
                        // The read error is rethrown only so that the cursor gets closed with it
                        // as the cause; closeFinally adds any close failure as suppressed, and the
                        // read error becomes the failure printed below.
                        Throwable thrown = readError;
                        try {
                            throw thrown;
                        } catch (Throwable closeError) {
                            try {
                                kotlin.io.CloseableKt.closeFinally(cursor, thrown);
                                throw closeError;
                            } catch (Throwable closeError2) {
                                failure = closeError2;
                                break failed;
                            }
                        }
                    }
                    // Reached only for an empty cursor: it is closed, and a close failure is
                    // printed like any other failure.
                    try {
                        kotlin.io.CloseableKt.closeFinally(cursor, null);
                        break missing;
                    } catch (Throwable closeError) {
                        failure = closeError;
                    }
                }
                // Every failure path prints the stack trace and then replaces any partly filled
                // list with the empty one, so a failed load still posts a state with no videos.
                failure.printStackTrace();
            }
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        int size = list.size();
        // First pass, under the selection list's lock: an item ends selected when some selected
        // entry has the same path; with no selected entries its flag stays as built, which is
        // false.
        synchronized (viewModel.selectionRepository.selectedItems) {
        for (int i = 0; i < size; i++) {
            for (model.FileItem2 item : viewModel.selectionRepository.selectedItems) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((model.FileItem2) list.get(i)).path, item.path)) {
                    ((model.FileItem2) list.get(i)).selected = true;
                    break;
                }
                ((model.FileItem2) list.get(i)).selected = false;
            }
        }
        }
        viewmodels.FileViewModel selectionRepo = viewModel.selectionRepository;
        // The second pass overwrites each flag with whether the selection list contains the item
        // by equals, so this result is the one that gets posted.
        synchronized (selectionRepo.selectedItems) {
            for (model.FileItem2 item : (List<model.FileItem2>) list) {
                boolean selected = Boolean.valueOf(selectionRepo.selectedItems.contains(item));
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                item.selected = selected;
            }
        }
        androidx.lifecycle.MutableLiveData<VideoBrowserViewModel.ViewState> liveData = viewModel.buckets;
        app.video.VideoBucket bucket2 = this.bucket;
        // postValue is LiveData's method for updates from a background thread; observers receive
        // the bucket and its list on the main thread.
        liveData.postValue(new VideoBrowserViewModel.ViewState.BucketWithVideos(bucket2, list));
        return kotlin.Unit.INSTANCE;
    }

    // The continuation links this instance to whoever started the coroutine; arity 2 matches the
    // scope and continuation arguments.
    public VideoShowCoroutine(VideoBrowserViewModel viewModel, app.video.VideoBucket bucket, kotlin.coroutines.Continuation<? super VideoShowCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.bucket = bucket;
    }

    // The coroutine machinery calls this to get a runnable copy bound to the new continuation; the
    // first argument is ignored, and the same view model and bucket are reused.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new VideoShowCoroutine(viewModel, bucket, (kotlin.coroutines.Continuation) continuation);
    }
}
