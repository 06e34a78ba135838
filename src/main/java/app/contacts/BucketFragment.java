/*
 * Row holder for the bucket list: keeps the ImageTextBinding whose root is the row view, and the
 * click function supplied by BucketAdapter.
 */
package app.contacts;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBinding;
import app.video.VideoBucket;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BucketFragment extends RecyclerView.ViewHolder {

    public final ImageTextBinding binding;

    public final Function1<VideoBucket, Unit> clickListener;

    public BucketFragment(ImageTextBinding imageTextBinding, Function1<? super VideoBucket, Unit> consumer) {
        super(imageTextBinding.getRoot());
        // The click function must be non-null, or construction throws.
        Intrinsics.checkNotNullParameter(consumer, "clickListener");
        this.binding = imageTextBinding;
        this.clickListener = (Function1<VideoBucket, Unit>) consumer;
    }
}
