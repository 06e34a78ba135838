package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_look_up_details, as view binding generates it.
 */
public final class ActivityLookUpDetailsBinding implements ViewBinding {
    /**
     * Root view, cast from the inflated layout's top element. A layout whose root is not a
     * LinearLayout fails in bind with ClassCastException.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvNumber;
    public final TextView tvCountry;

    private ActivityLookUpDetailsBinding(LinearLayout rootView, ImageView ivBack, TextView tvNumber, TextView tvCountry) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvNumber = tvNumber;
        this.tvCountry = tvCountry;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params. The caller sets it as
     * content or adds it itself.
     */
    public static ActivityLookUpDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLookUpDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_look_up_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in field order and the first missing one ends the search. The exception
     * names only that id, even if later ones are missing too.
     */
    public static ActivityLookUpDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }
            return new ActivityLookUpDetailsBinding((LinearLayout) rootView, ivBack, tvNumber, tvCountry);
        }
        // id still holds the failed lookup's id here, and the message carries its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
