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
 * View binding of activity_video_splitter, as view binding generates it.
 */
public final class ActivityVideoSplitterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final Button btnTrim;
    public final Button btnTrimHistory;

    /**
     * Private, so every instance holds all three views.
     */
    private ActivityVideoSplitterBinding(LinearLayout rootView, ImageView ivBack, Button btnTrim, Button btnTrimHistory) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btnTrim = btnTrim;
        this.btnTrimHistory = btnTrimHistory;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoSplitterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoSplitterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the layout's top view instead of parent.
        View root = inflater.inflate(R.layout.activity_video_splitter, parent, false);
        if (attachToParent) {
            // parent must not be null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoSplitterBinding bind(View rootView) {
        int id;
        // Lookups run ivBack, btnTrim, btnTrimHistory. id is set first, so a break reports the
        // first view not found.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.btnTrim;
            Button btnTrim = ViewBindings.findChildViewById(rootView, id);
            if (btnTrim == null) {
                break missingId;
            }
            id = R.id.btnTrimHistory;
            Button btnTrimHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnTrimHistory == null) {
                break missingId;
            }
            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ActivityVideoSplitterBinding((LinearLayout) rootView, ivBack, btnTrim, btnTrimHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, the message ends in ":id/btnTrim" when that button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
