package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListImageBucketBinding;
import app.model.BucketItem;
import f4.g_2;
import gd.i_2;
import qd.l_2;

/**
 * A {@link RecyclerView.c0_2} that displays an individual media bucket (album).
 */
public final class BucketViewHolder extends RecyclerView.c0_2 {

    // ViewBinding for the layout of the individual bucket item
    public final ListImageBucketBinding binding;

    // Listener for handling user interactions with the bucket item
    public final l_2<BucketItem, i_2> clickListener;

    public static final int VIEW_TYPE = 0;
    /**
     * Constructor for BucketViewHolder.
     * @param binding Inflated layout binding.
     * @param clickListener Listener to handle bucket item clicks.
     */
    public BucketViewHolder(ListImageBucketBinding binding, l_2<? super BucketItem, i_2> clickListener) {
        // The root view of the inflated binding is the holder's item view.
        super(binding.C);
        // Checked early so bind-time click wiring never meets a null listener.
        g_2.t(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (l_2<BucketItem, i_2>) clickListener;
    }
}
