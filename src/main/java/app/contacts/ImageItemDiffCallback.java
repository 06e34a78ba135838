package app.contacts;

import androidx.recyclerview.widget.DiffUtil;

import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        FileItem2 oldItem = (FileItem2) obj;
        FileItem2 newItem = (FileItem2) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        FileItem2 oldItem = (FileItem2) obj;
        FileItem2 newItem = (FileItem2) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
