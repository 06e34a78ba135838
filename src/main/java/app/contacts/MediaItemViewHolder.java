/*
 * Holds one media tile's binding together with a listener that takes a FileItem2 and an
 * ImageAdapter.SelectMode. The holder binds nothing itself; whatever binds the row must use both
 * fields.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MediaItemBinding;
import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
    public final MediaItemBinding binding;

    public final Function2<FileItem2, ImageAdapter.SelectMode, Unit> clickListener;

    public static final int VIEW_TYPE = 0;

    public MediaItemViewHolder(MediaItemBinding binding, Function2<? super FileItem2, ? super ImageAdapter.SelectMode, Unit> clickListener) {
        super(binding.getRoot());
        // Only the listener is null-checked here; a null binding already fails in
        // super(binding.getRoot()).
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (Function2<FileItem2, ImageAdapter.SelectMode, Unit>) clickListener;
    }
}
