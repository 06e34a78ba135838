/*
 * Concrete binding for a list_video row: the constructor finds three views, then setItem or
 * invalidateAll mark pendingFlags and request a rebind. executeBindings clears the flags under the
 * lock and loads the item's third value, read as a string path, into the shapeable image. No text
 * is bound; the icon found by the selection ID is only exposed as a field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.contacts.ItemTriple;

public class ShapeImageItemBinding extends ItemImageBinding {
    public static final SparseIntArray SPARSE_IDS;
    public long pendingFlags;

    public ShapeImageItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns three views: index 0 is the row root, 1 is the shapeable image and 2
        // is the view with the selection ID from SPARSE_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, SPARSE_IDS));
    }

    // Receives the views found once in the layout tree.
    private ShapeImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[1], (ImageView) bindings[2]);
        this.pendingFlags = -1;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // An initial value of 2 marks the binding invalid, so the first executeBindings pass
            // hands a null path to loadImage before any item arrives.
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
        String imagePath;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ItemTriple itemTriple = this.item;
        long changedFlags = dirtyFlags & 3L;
        // A null item or no dirty bits both leave imagePath null, but loadImage is called only
        // when changedFlags is nonzero.
        if (changedFlags == 0 || itemTriple == null) {
            imagePath = null;
        } else {
            imagePath = (String) itemTriple.third;
        }
        if (changedFlags != 0) {
            BindingAdapters.loadImage(this.imageView, imagePath);
        }
    }

    @Override
    public void setItem(ItemTriple itemTriple) {
        this.item = itemTriple;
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
            setItem((ItemTriple) variable);
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.selection, 2);
    }
}
