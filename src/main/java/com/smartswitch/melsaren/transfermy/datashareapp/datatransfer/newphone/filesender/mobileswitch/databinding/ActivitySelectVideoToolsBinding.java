package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_select_video_tools, as view binding generates it.
 */
public final class ActivitySelectVideoToolsBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final Button btnCompressor;
    public final Button btnSplitter;
    public final Button btnHistory;

    /**
     * Private, so instances come only from bind with all four views non-null.
     */
    private ActivitySelectVideoToolsBinding(LinearLayout rootView, ImageView ivBack, Button btnCompressor, Button btnSplitter, Button btnHistory) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btnCompressor = btnCompressor;
        this.btnSplitter = btnSplitter;
        this.btnHistory = btnHistory;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySelectVideoToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached. attachToParent true then needs a non-null parent for
     * addView.
     */
    public static ActivitySelectVideoToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_video_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All four views are required, and the first one not found is the id named in the exception.
     */
    public static ActivitySelectVideoToolsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.btnCompressor;
            Button btnCompressor = ViewBindings.findChildViewById(rootView, id);
            if (btnCompressor == null) {
                break missingId;
            }
            id = R.id.btnSplitter;
            Button btnSplitter = ViewBindings.findChildViewById(rootView, id);
            if (btnSplitter == null) {
                break missingId;
            }
            id = R.id.btnHistory;
            Button btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }
            // The three buttons share a type, so their order here must match the constructor or
            // the fields swap views without a compile error.
            return new ActivitySelectVideoToolsBinding((LinearLayout) rootView, ivBack, btnCompressor, btnSplitter, btnHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
