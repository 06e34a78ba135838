/*
 * Loads the images of one bucket from the MediaStore, newest first, and marks each one selected if
 * it is in the shared selection. It then drops repeated paths and posts the result to the view
 * model's state as an Images state. invoke builds a fresh instance and runs invokeSuspend straight
 * through, since the body never suspends. Any query or cursor failure yields an empty list rather
 * than an exception.
 */
package app.contacts;

import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import model.FileItem2;
import app.model.BucketItem;
import app.repository.ImageRepository;
import app.sources.ImageSource;
import viewmodels.FileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.smartswitchsamplenew.fragments.ImageBrowserViewModel$showImages$1", f = "ImageBrowserFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowImagesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BrowserViewModel viewModel;
    public final BucketItem bucket;

    public ShowImagesCoroutine(BrowserViewModel browserViewModel, BucketItem bucketItem, Continuation<? super ShowImagesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = browserViewModel;
        this.bucket = bucketItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance bound to the same view model and bucket, as the coroutine
        // machinery expects for each start.
        return (Continuation<Unit>) (Continuation) new ShowImagesCoroutine(this.viewModel, this.bucket, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in carries a failure.
        ResultKt.throwOnFailure(obj);
        ImageSource imageSource = this.viewModel.imageSource;
        BucketItem bucket = this.bucket;
        ImageRepository repository = imageSource.repository;
        Objects.requireNonNull(repository);
        List list;
        try {
            // Queries external images whose bucket_id equals the bucket's id, passed as a string
            // argument, sorted by date_modified descending so the newest come first.
            Cursor cursor = repository.context.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{"_id", "title", "_display_name", "_size", "_data", "mime_type",
                                    "date_modified", "bucket_id"}, "bucket_id = ?", new String[]{String.valueOf(bucket.id)},
                            "date_modified DESC");
            // A null cursor gives an empty list.
            if (cursor == null) {
                list = EmptyList.INSTANCE;
            } else {
                // The cursor is closed on every path, passing along any failure as the cause.
                try {
                    // No first row means the bucket has no images.
                    if (!cursor.moveToFirst()) {
                        list = EmptyList.INSTANCE;
                    } else {
                        int idColumn = cursor.getColumnIndex("_id");
                        int titleColumn = cursor.getColumnIndex("title");
                        int displayNameColumn = cursor.getColumnIndex("_display_name");
                        int sizeColumn = cursor.getColumnIndex("_size");
                        cursor.getColumnIndex("mime_type");
                        cursor.getColumnIndex("date_modified");
                        cursor.getString(cursor.getColumnIndex("_size"));
                        // Sized to the row count, so adding every row needs no regrowth.
                        ArrayList images = new ArrayList<>(cursor.getCount());
                        do {
                            // Each row is guarded on its own: a row with a null title or path
                            // fails checkNotNull, is printed and skipped, and the remaining rows
                            // are still read.
                            try {
                                cursor.getLong(idColumn);
                                String title = cursor.getString(titleColumn);
                                cursor.getString(displayNameColumn);
                                String path = cursor.getString(cursor.getColumnIndex("_data"));
                                Intrinsics.checkNotNull(title);
                                Intrinsics.checkNotNull(path);
                                // The size column is read as bytes and turned into display text by
                                // formatSize.
                                String size = repository.formatSize(cursor.getLong(sizeColumn), false);
                                images.add(new FileItem2(title, path, size, "Images", null, false, 48));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } while (cursor.moveToNext());
                        list = images;
                    }
                } catch (Throwable e) {
                    // The rethrown error reaches the outer catch, which logs it and falls back to
                    // an empty list.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Throwable e) {
            // Any failure, including one thrown by the query itself, is printed and an empty list
            // is used, so state still receives an Images value.
            e.printStackTrace();
            list = EmptyList.INSTANCE;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            for (FileItem2 selectedFile : this.viewModel.fileViewModel.selectedItems) {
                if (Intrinsics.areEqual(((FileItem2) list.get(i)).path, selectedFile.path)) {
                    ((FileItem2) list.get(i)).selected = true;
                    break;
                }
                ((FileItem2) list.get(i)).selected = false;
            }
        }
        FileViewModel fileViewModel = this.viewModel.fileViewModel;
        // Each flag is set from membership in selectedItems, read under its lock. contains uses
        // FileItem2 equality.
        synchronized (fileViewModel.selectedItems) {
            for (FileItem2 item : (List<FileItem2>) list) {
                item.selected = fileViewModel.selectedItems.contains(item);
            }
        }
        // Keeps the first item for each path in query order, so with newest-first sorting a
        // repeated path keeps its newest row; for example, paths a, b, a give a, b.
        HashSet set = new HashSet<>();
        ArrayList distinctList = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (set.add(((FileItem2) item).path)) {
                distinctList.add(item);
            }
        }
        // Gives state the bucket and its images, without repeated paths, as an Images state.
        this.viewModel.state.postValue(new BrowserViewModel.BrowserUiState.Images(this.bucket, distinctList));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body at once on a new instance and returns Unit, never a suspension marker.
        ShowImagesCoroutine coroutine = new ShowImagesCoroutine(this.viewModel, this.bucket, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
