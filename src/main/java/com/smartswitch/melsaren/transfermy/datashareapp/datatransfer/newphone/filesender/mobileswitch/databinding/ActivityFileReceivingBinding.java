package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_file_receiving, as view binding generates it.
 */
public final class ActivityFileReceivingBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout here, so getRoot() and the cast in bind use that type.
     */
    private final ConstraintLayout rootView;
    public final ImageView btnClose;
    /**
     * waitingView, receivingView and doneView are separate panels; all three must exist in the
     * layout even though this binding never changes their visibility.
     */
    public final ConstraintLayout waitingView;
    public final ProgressBar loadingView;
    public final TextView btnStoragePermission;
    public final ConstraintLayout receivingView;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final Button actionButton;
    public final ConstraintLayout doneView;
    public final RecyclerView rvShowSendingFiles;
    public final Button btnDone;

    private ActivityFileReceivingBinding(ConstraintLayout rootView, ImageView btnClose, ConstraintLayout waitingView, ProgressBar loadingView, TextView btnStoragePermission, ConstraintLayout receivingView, TextView countText, ProgressBar progressBar, Button actionButton, ConstraintLayout doneView, RecyclerView rvShowSendingFiles, Button btnDone) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.waitingView = waitingView;
        this.loadingView = loadingView;
        this.btnStoragePermission = btnStoragePermission;
        this.receivingView = receivingView;
        this.countText = countText;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.doneView = doneView;
        this.rvShowSendingFiles = rvShowSendingFiles;
        this.btnDone = btnDone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFileReceivingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against one.
        return inflate(inflater, null, false);
    }

    public static ActivityFileReceivingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added, so bind always receives the layout root;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_file_receiving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFileReceivingBinding bind(View rootView) {
        int id;
        // id is set before each of the eleven lookups, so a break names the first missing view.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.waitingView;
            ConstraintLayout waitingView = ViewBindings.findChildViewById(rootView, id);
            if (waitingView == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.btnStoragePermission;
            // btnStoragePermission must be a TextView or subclass in the layout; the lookup result
            // is cast on assignment, so another type throws ClassCastException.
            TextView btnStoragePermission = ViewBindings.findChildViewById(rootView, id);
            if (btnStoragePermission == null) {
                break missingId;
            }
            id = R.id.receivingView;
            ConstraintLayout receivingView = ViewBindings.findChildViewById(rootView, id);
            if (receivingView == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.doneView;
            ConstraintLayout doneView = ViewBindings.findChildViewById(rootView, id);
            if (doneView == null) {
                break missingId;
            }
            id = R.id.rvShowSendingFiles;
            RecyclerView rvShowSendingFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvShowSendingFiles == null) {
                break missingId;
            }
            id = R.id.btnDone;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            // Reached only when every view exists; a root that is not a ConstraintLayout makes the
            // cast throw ClassCastException.
            return new ActivityFileReceivingBinding((ConstraintLayout) rootView, btnClose, waitingView, loadingView, btnStoragePermission, receivingView, countText, progressBar, actionButton, doneView, rvShowSendingFiles, btnDone);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // The message names the resource, e.g. "<package>:id/btnDone", instead of the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
