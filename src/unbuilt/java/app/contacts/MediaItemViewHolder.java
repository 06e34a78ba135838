package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MediaItemBinding;
import app.items.FileItem2;
import f4.g_2;
import gd.i_2;
import qd.p_2;

public final class MediaItemViewHolder extends RecyclerView.c0_2 {
    public final MediaItemBinding binding;

    public final p_2<FileItem2, MediaAdapter.MediaActionType, i_2> clickListener;

    public static final int VIEW_TYPE = 0;

    public MediaItemViewHolder(MediaItemBinding binding, p_2<? super FileItem2, ? super MediaAdapter.MediaActionType, i_2> clickListener) {
        // The binding's root view serves as the holder's item view.
        super(binding.C);
        // Rejects a null listener before any click can reach it.
        g_2.t(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (p_2<FileItem2, MediaAdapter.MediaActionType, i_2>) clickListener;
    }
}
