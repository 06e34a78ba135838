package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageItemBinding;
import app.items.FileItem2;
import f4.g_2;
import gd.i_2;
import qd.p_2;

/**
 * A ViewHolder for displaying an individual selectable image item.
 */
public final class ImageItemViewHolder extends RecyclerView.c0_2 {

    // ViewBinding for the layout of this ViewHolder
    public final ImageItemBinding binding;

    // Listener for handling user interactions on the media item
    public final p_2<FileItem2, ImageAdapter.ItemActionType, i_2> clickListener;

    /**
     * Constructor for ImageItemViewHolder.
     *
     * @param binding ViewBinding instance for this ViewHolder.
     * @param clickListener Lambda function to handle clicks and actions on the media item.
     */
    public ImageItemViewHolder(ImageItemBinding binding, p_2<? super FileItem2, ? super ImageAdapter.ItemActionType, i_2> clickListener) {
        // The binding's root view becomes the holder's item view.
        super(binding.C);
        // A null listener fails here, at construction, not at the first click.
        g_2.t(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (p_2<FileItem2, ImageAdapter.ItemActionType, i_2>) clickListener;
    }
}
