/*
 * Compares FileItem2 rows for a ListAdapter by equals in both checks, so any change between two
 * items counts as a removal plus an insertion.
 */
package app.contacts;

import androidx.recyclerview.widget.DiffUtil;

import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDiffCallback extends DiffUtil.ItemCallback<FileItem2> {
    @Override
    public boolean areItemsTheSame(FileItem2 fileItem2, FileItem2 fileItem22) {
        return Intrinsics.areEqual(fileItem2, fileItem22);
    }

    @Override
    public boolean areContentsTheSame(FileItem2 fileItem2, FileItem2 fileItem22) {
        return Intrinsics.areEqual(fileItem2, fileItem22);
    }
}
