/*
 * Binds the activity_hot_spot_new_or_receiver layout. inflate() inflates it and calls bind(),
 * which finds the submit button, overlay layout and ZXingScannerView by id and passes them with
 * the root to the constructor. getRoot() returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScannerScreenBinding {

    public final ConstraintLayout rootView;
    public final AppCompatButton submitButton;
    public final ConstraintLayout scannerOverlay;
    /**
     * Filled from the constructor argument bodyLayout.
     */
    public final ZXingScannerView scannerView;

    /**
     * submitButton comes from confirmButton and scannerOverlay from contentLayout. logoImage,
     * descriptionText and exitText are not stored.
     */
    public ScannerScreenBinding(ConstraintLayout rootView, AppCompatButton confirmButton, ImageView logoImage,
                                ConstraintLayout contentLayout, ZXingScannerView bodyLayout, TextView descriptionText, TextView exitText) {
        this.rootView = rootView;
        this.submitButton = confirmButton;
        this.scannerOverlay = contentLayout;
        this.scannerView = bodyLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScannerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view by hand. When attachToParent is true,
     * parent must be non-null.
     */
    public static ScannerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hot_spot_new_or_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The logo and the two texts are not kept by the constructor, so they are passed as null. */
    public static ScannerScreenBinding bind(View root) {
        // findViewById is generic, so each result is cast to the matching parameter type at this
        // call. A missing id yields null, while a view of a different type throws
        // ClassCastException. The root itself must be a ConstraintLayout.
        return new ScannerScreenBinding((ConstraintLayout) root, root.findViewById(R.id.submitButton), null,
                root.findViewById(R.id.scannerOverlay), root.findViewById(R.id.scannerView), null, null);
    }
}
