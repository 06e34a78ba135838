package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_video_show_for_trim, as view binding generates it.
 */
public final class ActivityVideoShowForTrimBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvSelected;
    public final RecyclerView recyclerView;
    public final Button btnNext;

    /**
     * Only bind calls this, so all four views are non-null in every instance.
     */
    private ActivityVideoShowForTrimBinding(LinearLayout rootView, ImageView ivBack, TextView tvSelected, RecyclerView recyclerView, Button btnNext) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvSelected = tvSelected;
        this.recyclerView = recyclerView;
        this.btnNext = btnNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoShowForTrimBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityVideoShowForTrimBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The view comes back detached, so bind
        // gets the layout root.
        View root = inflater.inflate(R.layout.activity_video_show_for_trim, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoShowForTrimBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still set to it. The error then names ivBack,
        // tvSelected, recyclerView or btnNext, whichever is missing first.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvSelected;
            TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            // A root other than LinearLayout throws ClassCastException.
            return new ActivityVideoShowForTrimBinding((LinearLayout) rootView, ivBack, tvSelected, recyclerView, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view ends in this exception; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
