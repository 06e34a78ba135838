package app.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.render.ImageItemModel;
import app.binding.ListImageBucketBinding;
import app.listeners.MixedClickListener;
import app.model.BucketItem;
import f4.g_2;
import gd.i_2;
import qd.l_2;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class ImageBucketAdapter extends androidx.recyclerview.widget.w_2 {

    @Override
    public int f(int i2) {
        return 0;
    }

    @Override
    public long e(int i2) {
        return ((BucketItem) d.f.get(i2)).id;
    }

    public final l_2<BucketItem, i_2> clickListener;

    public ImageBucketAdapter(l_2<? super BucketItem, i_2> clickListener) {
        // The diff callback decides which rows change when a new list is submitted.
        super(new ImageBucketDiffCallback());
        this.clickListener = (l_2<BucketItem, i_2>) clickListener;
    }

    @Override
    public void h(RecyclerView.c0_2 viewholder, int i2) {
        BucketViewHolder holder = (BucketViewHolder) viewholder;
        g_2.t(holder, "viewholder");
        Object obj = this.d.f.get(i2);
        g_2.s(obj, "getItem(...)");
        BucketItem item = (BucketItem) obj;
        // The model is rebuilt on each bind, so a recycled holder never shows the previous bucket.
        holder.binding.setModel(new ImageItemModel(item));
        holder.binding.C.setOnClickListener(new MixedClickListener(holder, item, 1));
        // Bindings are run at once so the new model is drawn before the row is shown.
        holder.binding.E();
        // The name must be selected for marquee scrolling to start.
        holder.binding.bucketName.setSelected(true);
    }

    @Override
    public RecyclerView.c0_2 i(ViewGroup viewGroup, int i2) {
        g_2.t(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultFlag = ListImageBucketBinding.DEFAULT_FLAG;
        androidx.databinding.b_2 component = androidx.databinding.d_2.a;
        // The binding is inflated without attaching it to the parent; RecyclerView attaches the
        // row itself.
        ListImageBucketBinding binding = (ListImageBucketBinding) ViewDataBinding.G(from, R.layout.list_image_bucket, viewGroup, false, null);
        g_2.s(binding, "inflate(...)");
        l_2<BucketItem, i_2> clickListener = this.clickListener;
        return new BucketViewHolder(binding, clickListener);
    }
}
