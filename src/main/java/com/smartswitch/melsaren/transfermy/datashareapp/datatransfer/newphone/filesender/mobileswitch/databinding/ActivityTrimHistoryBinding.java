package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_trim_history, as view binding generates it.
 */
public final class ActivityTrimHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    /**
     * Private: bind calls it only once all three views exist.
     */
    private ActivityTrimHistoryBinding(LinearLayout rootView, ImageView ivBack, TextView emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTrimHistoryBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityTrimHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching happens below, by hand.
        View root = inflater.inflate(R.layout.activity_trim_history, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTrimHistoryBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the first missing id. The
        // order is ivBack, then emptyView, then recyclerView.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Assumes a LinearLayout root; any other root throws ClassCastException.
            return new ActivityTrimHistoryBinding((LinearLayout) rootView, ivBack, emptyView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
