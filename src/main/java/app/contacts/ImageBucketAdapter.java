/*
 * Shows media buckets as a list of rows, each using the ListImageBucketBinding layout.
 * ImageBucketDiffCallback works out what changed between submitted lists. onCreateViewHolder
 * inflates each row and hands it the listener given to the constructor. onBindViewHolder wraps the
 * bucket in an ImageItemModel for data binding and attaches a row-wide click handler.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;

import app.models.ImageItemModel;
import app.binding.ListImageBucketBinding;
import app.listeners.MixedClickListener;
import app.model.BucketItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class ImageBucketAdapter extends ListAdapter<BucketItem, RecyclerView.ViewHolder> {

    /**
     * Every position shares view type 0, so onCreateViewHolder never has to branch on viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * The id comes from the bucket itself, so it stays with the bucket rather than with its
     * position.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    public final Function1<BucketItem, Unit> clickListener;

    public ImageBucketAdapter(Function1<? super BucketItem, Unit> clickListener) {
        super(new ImageBucketDiffCallback());
        this.clickListener = (Function1<BucketItem, Unit>) clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BucketViewHolder instances.
        BucketViewHolder holder = (BucketViewHolder) viewholder;
        Intrinsics.checkNotNullParameter(holder, "viewholder");
        BucketItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.binding.setItem(new ImageItemModel(item));
        // A tap anywhere on the row goes to MixedClickListener with the holder, the bound bucket
        // and kind 1.
        holder.binding.getRoot().setOnClickListener(new MixedClickListener(holder, item, 1));
        // Applying the bindings now stops a recycled row from briefly showing the previous
        // bucket's data.
        holder.binding.executePendingBindings();
        // A marquee-ellipsized TextView only scrolls while it is selected.
        holder.binding.textView.setSelected(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        ListImageBucketBinding binding = ListImageBucketBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        Function1<BucketItem, Unit> clickListener = this.clickListener;
        return new BucketViewHolder(binding, clickListener);
    }
}
