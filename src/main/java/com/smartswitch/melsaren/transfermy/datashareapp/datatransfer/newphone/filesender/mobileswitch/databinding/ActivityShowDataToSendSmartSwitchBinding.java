package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_show_data_to_send_smart_switch, as view binding generates it.
 */
public final class ActivityShowDataToSendSmartSwitchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvSummary;
    public final ImageView compressIcon;
    public final ImageView compressSelectedIcon;
    public final Button btnSend;

    /**
     * Private: only bind builds an instance, and only after all five views were found, so no field
     * is ever null.
     */
    private ActivityShowDataToSendSmartSwitchBinding(LinearLayout rootView, ImageView ivBack, TextView tvSummary, ImageView compressIcon, ImageView compressSelectedIcon, Button btnSend) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvSummary = tvSummary;
        this.compressIcon = compressIcon;
        this.compressSelectedIcon = compressSelectedIcon;
        this.btnSend = btnSend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityShowDataToSendSmartSwitchBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityShowDataToSendSmartSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the returned view is the layout's own root rather than
        // the parent. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_show_data_to_send_smart_switch, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShowDataToSendSmartSwitchBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first missing view
        // in this order.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvSummary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }
            id = R.id.compressIcon;
            ImageView compressIcon = ViewBindings.findChildViewById(rootView, id);
            if (compressIcon == null) {
                break missingId;
            }
            id = R.id.compressSelectedIcon;
            ImageView compressSelectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (compressSelectedIcon == null) {
                break missingId;
            }
            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityShowDataToSendSmartSwitchBinding((LinearLayout) rootView, ivBack, tvSummary, compressIcon, compressSelectedIcon, btnSend);
        }
        // Gives the "package:id/name" form, for example ending in ":id/btnSend".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
