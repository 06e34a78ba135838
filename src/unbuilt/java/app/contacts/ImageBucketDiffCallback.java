package app.contacts;

import app.model.BucketItem;
import f4.g_2;

public final class ImageBucketDiffCallback extends androidx.recyclerview.widget.q.e_2 {
    @Override
    public boolean a(Object obj, Object obj2) {
        BucketItem oldItem = (BucketItem) obj;
        BucketItem newItem = (BucketItem) obj2;
        return g_2.o(oldItem, newItem);
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        BucketItem oldItem = (BucketItem) obj;
        BucketItem newItem = (BucketItem) obj2;
        return g_2.o(oldItem, newItem);
    }
}
