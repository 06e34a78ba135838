/*
 * Compares FileItem2 entries for DiffUtil using full equality in both checks, so any field change
 * reads as a different item.
 */
package app.contacts;

import androidx.recyclerview.widget.DiffUtil;

import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((FileItem2) oldItem, (FileItem2) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((FileItem2) oldItem, (FileItem2) newItem);
    }
}
