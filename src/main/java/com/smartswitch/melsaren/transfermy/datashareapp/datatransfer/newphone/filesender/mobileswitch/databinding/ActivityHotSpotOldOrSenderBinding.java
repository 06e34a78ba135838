package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_hot_spot_old_or_sender, as view binding generates it.
 */
public final class ActivityHotSpotOldOrSenderBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to ConstraintLayout, so the layout's top element
     * must be one.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView tvHotspotStatus;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ActivityHotSpotOldOrSenderBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvHotspotStatus) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvHotspotStatus = tvHotspotStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHotSpotOldOrSenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached, so parent only supplies layout params. With
     * attachToParent true the parent must be non-null, or addView throws.
     */
    public static ActivityHotSpotOldOrSenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hot_spot_old_or_sender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHotSpotOldOrSenderBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup that just ran, so a break names exactly the view
        // that was missing.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvHotspotStatus;
            TextView tvHotspotStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvHotspotStatus == null) {
                break missingId;
            }
            return new ActivityHotSpotOldOrSenderBinding((ConstraintLayout) rootView, ivBack, tvHotspotStatus);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
