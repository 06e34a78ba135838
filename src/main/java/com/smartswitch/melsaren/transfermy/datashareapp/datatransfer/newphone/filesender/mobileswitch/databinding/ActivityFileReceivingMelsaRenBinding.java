package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_file_receiving_melsa_ren, as view binding generates it.
 */
public final class ActivityFileReceivingMelsaRenBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvStatus;
    public final Button actionButton;

    private ActivityFileReceivingMelsaRenBinding(LinearLayout rootView, TextView tvStatus, Button actionButton) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFileReceivingMelsaRenBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against.
        return inflate(inflater, null, false);
    }

    public static ActivityFileReceivingMelsaRenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and added by hand, so bind gets the layout root; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_file_receiving_melsa_ren, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFileReceivingMelsaRenBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break reports whichever of the two views is missing
        // first.
        missingId: {
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // Reached only when both views exist; the cast throws ClassCastException if the root
            // is not a LinearLayout.
            return new ActivityFileReceivingMelsaRenBinding((LinearLayout) rootView, tvStatus, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, e.g. "<package>:id/tvStatus".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
