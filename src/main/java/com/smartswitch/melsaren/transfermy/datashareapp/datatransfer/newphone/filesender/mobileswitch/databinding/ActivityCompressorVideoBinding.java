package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_compressor_video, as view binding generates it.
 */
public final class ActivityCompressorVideoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvVideoName;
    public final CheckBox lowQuality;
    public final CheckBox mediumQuality;
    public final CheckBox highQuality;
    public final Button compressButton;
    /**
     * c, i, j and k are second names for compressButton and the low, medium and high quality
     * boxes; each pair holds one view.
     */
    public final Button c;
    public final CheckBox i;
    public final CheckBox j;
    public final CheckBox k;

    private ActivityCompressorVideoBinding(LinearLayout rootView, ImageView ivBack, TextView tvVideoName, CheckBox lowQuality, CheckBox mediumQuality, CheckBox highQuality, Button compressButton) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvVideoName = tvVideoName;
        this.lowQuality = lowQuality;
        this.mediumQuality = mediumQuality;
        this.highQuality = highQuality;
        this.compressButton = compressButton;
        this.c = compressButton;
        this.i = lowQuality;
        this.j = mediumQuality;
        this.k = highQuality;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCompressorVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompressorVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attaching is done by addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_compressor_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompressorVideoBinding bind(View rootView) {
        int id;
        // id tracks the view being looked up, so a break leaves it naming the first missing one.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvVideoName;
            TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoName == null) {
                break missingId;
            }
            // These are CheckBoxes, so nothing in this binding keeps only one quality checked.
            id = R.id.lowQuality;
            CheckBox lowQuality = ViewBindings.findChildViewById(rootView, id);
            if (lowQuality == null) {
                break missingId;
            }
            id = R.id.mediumQuality;
            CheckBox mediumQuality = ViewBindings.findChildViewById(rootView, id);
            if (mediumQuality == null) {
                break missingId;
            }
            id = R.id.highQuality;
            CheckBox highQuality = ViewBindings.findChildViewById(rootView, id);
            if (highQuality == null) {
                break missingId;
            }
            id = R.id.compressButton;
            Button compressButton = ViewBindings.findChildViewById(rootView, id);
            if (compressButton == null) {
                break missingId;
            }
            // Reached only if all six views exist; the cast throws ClassCastException when the
            // root is not a LinearLayout.
            return new ActivityCompressorVideoBinding((LinearLayout) rootView, ivBack, tvVideoName, lowQuality, mediumQuality, highQuality, compressButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown with the resource name, e.g. "<package>:id/compressButton".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
