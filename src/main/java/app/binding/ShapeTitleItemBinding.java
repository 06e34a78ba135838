/*
 * Concrete binding for a list_image row: it finds four views once, then each setItem or
 * invalidateAll sets a bit in pendingFlags and requests a rebind. executeBindings swaps the flags
 * to 0 under the lock. When bit 1 or 2 was set, it loads the entry's image path into the shapeable
 * image and writes its label into titleView2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.contacts.SortedEntryList;

public class ShapeTitleItemBinding extends MediaItemBinding {
    public static final SparseIntArray SPARSE_IDS;
    public long pendingFlags;
    
    @NonNull
    public final TextView titleView2;

    public ShapeTitleItemBinding(DataBindingComponent bindingComponent, View view) {
        // There are four slots: 0 is the root, 1 the shapeable image, 2 the text view and 3 the
        // view under the selection ID listed in SPARSE_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, SPARSE_IDS));
    }

    // Receives the views found once in the layout tree.
    private ShapeTitleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[1], (ImageView) bindings[3]);
        this.pendingFlags = -1;
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleView2 = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 marks everything invalid, so the first pass runs and hands null to both
            // loadImage and setText until an item is set.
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
        String imagePath = null;
        String label;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        SortedEntryList sortedEntryList = this.item;
        // Example: setItem on a fresh binding before its first pass gives flags 2 | 1 = 3, and 3 &
        // 3 = 3, so both views update once; a later pass with flags 0 updates nothing.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags == 0 || sortedEntryList == null) {
            label = null;
        } else {
            label = (String) sortedEntryList.label;
            imagePath = (String) sortedEntryList.imagePath;
        }
        if (changedFlags != 0) {
            BindingAdapters.loadImage(this.imageView, imagePath);
            this.titleView2.setText(label);
        }
    }

    @Override
    public void setItem(SortedEntryList sortedEntryList) {
        this.item = sortedEntryList;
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
            setItem((SortedEntryList) variable);
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(R.id.selection, 3);
    }
}
