/*
 * Concrete binding for a list_image_bucket row, built from five views found once in the row tree.
 * pendingFlags records what changed: bit 1 after setItem, and the value 2 after construction or
 * invalidateAll. executeBindings takes and zeroes the flags under the lock. When either bit was
 * set, it loads the model's banner URI into the image and its name into the text view.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.models.ImageItemModel;

public class TextImageItemBinding extends ListImageBucketBinding {
    public static final SparseIntArray SPARSE_IDS;
    public long pendingFlags;

    public TextImageItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots come back: 0 is the root, 1 the shapeable image, 2 the bound text view, and 3
        // and 4 the views under the textLength and arrow_forward IDs in SPARSE_IDS, which the base
        // class does not keep.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SPARSE_IDS));
    }

    // Receives the views found once in the layout tree.
    private TextImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ShapeableImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.pendingFlags = -1;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        // Tagging the root with this binding lets data binding return this instance for the same
        // view instead of building a new one.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        Uri uri;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ImageItemModel imageItemModel = this.item;
        long changedFlags = dirtyFlags & 3L;
        String name = null;
        // If flags are set but the item is null, both the URI and the name stay null, so the image
        // adapter gets null and the text view is set empty.
        if (changedFlags == 0 || imageItemModel == null) {
            uri = null;
        } else {
            uri = (Uri) imageItemModel.banner;
            name = (String) imageItemModel.name;
        }
        if (changedFlags != 0) {
            BindingAdapters.loadImage(this.imageView, uri);
            this.textView.setText(name);
        }
    }

    @Override
    public void setItem(ImageItemModel imageItemModel) {
        this.item = imageItemModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setItem((ImageItemModel) variable);
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.textLength, 3);
        sparseIntArray.put(R.id.arrow_forward, 4);
    }
}
