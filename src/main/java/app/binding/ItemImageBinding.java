/*
 * Abstract data-binding base for rows of the list_video layout, holding a shapeable image, an icon
 * and the ItemTriple item. inflate returns a ShapeImageItemBinding, which loads the item's image
 * path when setItem is called.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.contacts.ItemTriple;

public abstract class ItemImageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ImageView iconView;
    public ItemTriple item;

    public ItemImageBinding(Object obj, View view, int localFieldCount, ShapeableImageView shapeableImageView, ImageView imageView2) {
        super(obj, view, localFieldCount);
        this.imageView = shapeableImageView;
        this.iconView = imageView2;
    }

    public abstract void setItem(ItemTriple itemTriple);

    /**
     * Inflates layout list_video and binds it to its row binding.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflater returns the parent, so the row is fetched back
        // as the parent's newest child before binding.
        View root = inflater.inflate(R.layout.list_video, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new ShapeImageItemBinding(null, root);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
