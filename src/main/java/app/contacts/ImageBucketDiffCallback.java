package app.contacts;

import androidx.recyclerview.widget.DiffUtil;

import app.model.BucketItem;
import kotlin.jvm.internal.Intrinsics;

public final class ImageBucketDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        BucketItem oldItem = (BucketItem) obj;
        BucketItem newItem = (BucketItem) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        BucketItem oldItem = (BucketItem) obj;
        BucketItem newItem = (BucketItem) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
