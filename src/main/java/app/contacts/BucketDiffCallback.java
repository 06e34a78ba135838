/*
 * Compares VideoBucket rows for a ListAdapter by equals in both checks. Two buckets that are not
 * equal therefore count as different items, and DiffUtil handles such a change as a removal plus
 * an insertion, not an in-place update.
 */
package app.contacts;

import androidx.recyclerview.widget.DiffUtil;

import app.video.VideoBucket;
import kotlin.jvm.internal.Intrinsics;

public final class BucketDiffCallback extends DiffUtil.ItemCallback<VideoBucket> {
    @Override
    public boolean areItemsTheSame(VideoBucket videoBucket, VideoBucket videoBucket2) {
        return Intrinsics.areEqual(videoBucket, videoBucket2);
    }

    @Override
    public boolean areContentsTheSame(VideoBucket videoBucket, VideoBucket videoBucket2) {
        return Intrinsics.areEqual(videoBucket, videoBucket2);
    }
}
