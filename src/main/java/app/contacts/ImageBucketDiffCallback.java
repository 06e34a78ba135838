/*
 * Compares buckets for DiffUtil using full equality in both checks, so a bucket whose fields
 * change is treated as removed and re-added.
 */
package app.contacts;

import androidx.recyclerview.widget.DiffUtil;

import app.model.BucketItem;
import kotlin.jvm.internal.Intrinsics;

public final class ImageBucketDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((BucketItem) oldItem, (BucketItem) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((BucketItem) oldItem, (BucketItem) newItem);
    }
}
