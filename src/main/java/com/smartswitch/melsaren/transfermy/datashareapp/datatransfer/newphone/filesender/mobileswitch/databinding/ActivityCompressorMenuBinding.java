package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_compressor_menu, as view binding generates it.
 */
public final class ActivityCompressorMenuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final Button btnPermission;
    public final TextView tvCompressTab;
    public final TextView tvCompressedTab;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final Button actionView;
    /**
     * b, h and i are second names for actionView, tvCompressTab and tvCompressedTab; the
     * constructor gives both names of each pair the same view.
     */
    public final Button b;
    public final TextView h;
    public final TextView i;

    private ActivityCompressorMenuBinding(LinearLayout rootView, ImageView ivBack, Button btnPermission, TextView tvCompressTab, TextView tvCompressedTab, ProgressBar loadingView, TextView emptyView, RecyclerView recyclerView, Button actionView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.btnPermission = btnPermission;
        this.tvCompressTab = tvCompressTab;
        this.tvCompressedTab = tvCompressedTab;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.actionView = actionView;
        this.b = actionView;
        this.h = tvCompressTab;
        this.i = tvCompressedTab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not resolved against one.
     */
    public static ActivityCompressorMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompressorMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added, so bind always receives the layout root;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_compressor_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompressorMenuBinding bind(View rootView) {
        int id;
        // Views are checked in field order; id always holds the one being looked up, so a break
        // reports the first missing view.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.btnPermission;
            Button btnPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnPermission == null) {
                break missingId;
            }
            id = R.id.tvCompressTab;
            TextView tvCompressTab = ViewBindings.findChildViewById(rootView, id);
            if (tvCompressTab == null) {
                break missingId;
            }
            id = R.id.tvCompressedTab;
            TextView tvCompressedTab = ViewBindings.findChildViewById(rootView, id);
            if (tvCompressedTab == null) {
                break missingId;
            }
            // Here loadingView is a plain ProgressBar, unlike the compressor main layout.
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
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
            id = R.id.actionView;
            Button actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            // Reached only when all eight views exist; the root must be a LinearLayout or the cast
            // throws.
            return new ActivityCompressorMenuBinding((LinearLayout) rootView, ivBack, btnPermission, tvCompressTab, tvCompressedTab, loadingView, emptyView, recyclerView, actionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource, e.g. "<package>:id/emptyView", rather than its numeric
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
