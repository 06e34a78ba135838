package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemImageBinding;
import model.FileItem2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ViewHolder for displaying an individual selectable image item.
 */
public final class ImageItemViewHolder extends RecyclerView.ViewHolder {

    // ViewBinding for the layout of this ViewHolder
    public final ItemImageBinding binding;

    // Listener for handling user interactions on the media item
    public final Function2<FileItem2, VideoAdapter.SelectionMode, Unit> clickListener;

    /**
     * Constructor for ImageItemViewHolder.
     *
     * @param binding ViewBinding instance for this ViewHolder.
     * @param clickListener Lambda function to handle clicks and actions on the media item.
     */
    public ImageItemViewHolder(ItemImageBinding binding, Function2<? super FileItem2, ? super VideoAdapter.SelectionMode, Unit> clickListener) {
        // The binding's root view becomes the holder's item view.
        super(binding.getRoot());
        // A null listener fails here, at construction, not at the first click.
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (Function2<FileItem2, VideoAdapter.SelectionMode, Unit>) clickListener;
    }
}
