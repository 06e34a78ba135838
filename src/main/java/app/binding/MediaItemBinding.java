/*
 * Abstract data-binding base for list_image rows, holding a shapeable image, an image view named
 * titleView and the SortedEntryList item. inflate returns a ShapeTitleItemBinding, which adds the
 * text view that shows the label.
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

import app.contacts.SortedEntryList;

public abstract class MediaItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ImageView titleView;
    public SortedEntryList item;

    public MediaItemBinding(Object obj, View view, int localFieldCount, ShapeableImageView shapeableImageView, ImageView imageView2) {
        super(obj, view, localFieldCount);
        this.imageView = shapeableImageView;
        // titleView is an ImageView; the subclass stores the row's text view separately as
        // titleView2.
        this.titleView = imageView2;
    }

    public abstract void setItem(SortedEntryList sortedEntryList);

    /**
     * Inflates layout list_image and binds it to its row binding.
     */
    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_image, parent, attachToParent);
        if (attachToParent) {
            // With attachToParent true the inflater returns the parent, so the new row is taken as
            // the parent's last child.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new ShapeTitleItemBinding(null, root);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
