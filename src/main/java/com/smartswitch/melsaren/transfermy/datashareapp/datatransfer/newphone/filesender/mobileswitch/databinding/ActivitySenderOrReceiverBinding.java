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
 * View binding of activity_sender_or_receiver, as view binding generates it.
 */
public final class ActivitySenderOrReceiverBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final Button btnSender;
    public final Button btnReceiver;

    /**
     * Private, so instances come only from bind with every view present.
     */
    private ActivitySenderOrReceiverBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, Button btnSender, Button btnReceiver) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.btnSender = btnSender;
        this.btnReceiver = btnReceiver;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySenderOrReceiverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached. With attachToParent true, a null parent makes addView throw.
     */
    public static ActivitySenderOrReceiverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sender_or_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in field order, and the exception names only the first one missing.
     */
    public static ActivitySenderOrReceiverBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.btnSender;
            Button btnSender = ViewBindings.findChildViewById(rootView, id);
            if (btnSender == null) {
                break missingId;
            }
            id = R.id.btnReceiver;
            Button btnReceiver = ViewBindings.findChildViewById(rootView, id);
            if (btnReceiver == null) {
                break missingId;
            }
            // btnSender and btnReceiver share a type, so swapping them here would compile and bind
            // each field to the other button.
            return new ActivitySenderOrReceiverBinding((LinearLayout) rootView, ivBack, tvTitle, btnSender, btnReceiver);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
