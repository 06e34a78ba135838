package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_compressor_main, as view binding generates it.
 */
public final class ActivityCompressorMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvPath;
    public final ContentLoadingProgressBar loadingView;
    public final RecyclerView recyclerView;
    public final Button btnCompress;

    private ActivityCompressorMainBinding(LinearLayout rootView, ImageView ivBack, TextView tvPath, ContentLoadingProgressBar loadingView, RecyclerView recyclerView, Button btnCompress) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvPath = tvPath;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.btnCompress = btnCompress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have nothing to resolve against.
     */
    public static ActivityCompressorMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCompressorMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and added by hand, so bind gets the layout root; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_compressor_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCompressorMainBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view.
        missingId: {
            id = R.id.ivBack;
            // Searches below rootView; the root itself is not matched.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvPath;
            TextView tvPath = ViewBindings.findChildViewById(rootView, id);
            if (tvPath == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.btnCompress;
            Button btnCompress = ViewBindings.findChildViewById(rootView, id);
            if (btnCompress == null) {
                break missingId;
            }
            // Reached only when all five views exist; the cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new ActivityCompressorMainBinding((LinearLayout) rootView, ivBack, tvPath, loadingView, recyclerView, btnCompress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, e.g. "<package>:id/tvPath", not the numeric
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
