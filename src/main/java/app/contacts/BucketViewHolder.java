package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListImageBucketBinding;
import app.model.BucketItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A {@link RecyclerView.ViewHolder} that displays an individual media bucket (album).
 */
public final class BucketViewHolder extends RecyclerView.ViewHolder {

    // ViewBinding for the layout of the individual bucket item
    public final ListImageBucketBinding binding;

    // Listener for handling user interactions with the bucket item
    public final Function1<BucketItem, Unit> clickListener;

    public static final int VIEW_TYPE = 0;
    /**
     * Constructor for BucketViewHolder.
     * @param binding Inflated layout binding.
     * @param clickListener Listener to handle bucket item clicks.
     */
    public BucketViewHolder(ListImageBucketBinding binding, Function1<? super BucketItem, Unit> clickListener) {
        // The root view of the inflated binding is the holder's item view.
        super(binding.getRoot());
        // Checked early so bind-time click wiring never meets a null listener.
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
        this.clickListener = (Function1<BucketItem, Unit>) clickListener;
    }
}
