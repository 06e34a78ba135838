/*
 * Abstract data-binding base for list_image_bucket rows, holding the shapeable image, a text view
 * and the ImageItemModel item. inflate returns a TextImageItemBinding, which shows the model's
 * banner URI and name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.models.ImageItemModel;

public abstract class ListImageBucketBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView textView;
    public ImageItemModel item;

    /**
     * Only the shapeable image and the last text argument become fields; the plain image and the
     * other text view are not kept.
     */
    public ListImageBucketBinding(Object obj, View view, int localFieldCount, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.imageView = shapeableImageView;
        this.textView = textView3;
    }

    public abstract void setItem(ImageItemModel imageItemModel);

    /**
     * Inflates layout list_image_bucket and binds it to its row binding.
     */
    public static ListImageBucketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_image_bucket, parent, attachToParent);
        // An attached inflate returns the parent, so the row root is read back as the parent's
        // last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new TextImageItemBinding(null, root);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
