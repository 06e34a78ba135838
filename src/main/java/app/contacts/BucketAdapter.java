/*
 * Feeds a RecyclerView list of VideoBucket rows. Each row inflates an ImageTextBinding into a
 * BucketFragment holder, which keeps the click function passed to the adapter. Binding gives the
 * row an ImageTextModel built from the bucket and a ClickHandler carrying the holder and the
 * bucket. BucketDiffCallback decides which rows changed when a new list is submitted.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.models.ImageTextModel;
import app.binding.ImageTextBinding;
import app.listeners.ClickHandler;
import app.video.VideoBucket;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BucketAdapter extends ListAdapter<VideoBucket, BucketFragment> {
    public final Function1<VideoBucket, Unit> onItemClick;

    public BucketAdapter(Function1<? super VideoBucket, Unit> consumer) {
        super(new BucketDiffCallback());
        this.onItemClick = (Function1<VideoBucket, Unit>) consumer;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the bucket's id widened to long.
        return (long) ((VideoBucket) getItem(i)).id;
    }

    @Override
    public int getItemViewType(int i) {
        // Every row shares view type 0, so any recycled holder can show any bucket.
        return 0;
    }

    @Override
    public void onBindViewHolder(BucketFragment bucketFragment, int i) {
        Intrinsics.checkNotNullParameter(bucketFragment, "viewholder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        VideoBucket videoBucket = (VideoBucket) item;
        bucketFragment.binding.setItem(new ImageTextModel(videoBucket));
        bucketFragment.binding.getRoot().setOnClickListener(new ClickHandler(bucketFragment, videoBucket, 2));
        bucketFragment.binding.executePendingBindings();
        // Set after the pending bindings run. A TextView's marquee, if its layout enables one,
        // scrolls only while the view is selected.
        bucketFragment.binding.textView.setSelected(true);
    }

    @Override
    public BucketFragment onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageTextBinding inflate = ImageTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BucketFragment(inflate, this.onItemClick);
    }
}
