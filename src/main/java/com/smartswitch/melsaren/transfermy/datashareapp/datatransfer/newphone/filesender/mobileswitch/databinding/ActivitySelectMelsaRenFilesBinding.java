package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_select_melsa_ren_files, as view binding generates it.
 */
public final class ActivitySelectMelsaRenFilesBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts to LinearLayout, so the layout's top element must be one.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final Button btnAllowContacts;
    public final Button btnAllowStorage;
    /**
     * All six CheckBoxes are required in the layout, even if a caller uses only some of them.
     */
    public final CheckBox cbContacts;
    public final CheckBox cbImages;
    public final CheckBox cbVideos;
    public final CheckBox cbAudio;
    public final CheckBox cbDocuments;
    public final CheckBox cbApps;
    public final TextView tvSelected;
    public final Button btnNext;

    /**
     * Private, so every instance comes from bind with all twelve views non-null.
     */
    private ActivitySelectMelsaRenFilesBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, Button btnAllowContacts, Button btnAllowStorage, CheckBox cbContacts, CheckBox cbImages, CheckBox cbVideos, CheckBox cbAudio, CheckBox cbDocuments, CheckBox cbApps, TextView tvSelected, Button btnNext) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.btnAllowContacts = btnAllowContacts;
        this.btnAllowStorage = btnAllowStorage;
        this.cbContacts = cbContacts;
        this.cbImages = cbImages;
        this.cbVideos = cbVideos;
        this.cbAudio = cbAudio;
        this.cbDocuments = cbDocuments;
        this.cbApps = cbApps;
        this.tvSelected = tvSelected;
        this.btnNext = btnNext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySelectMelsaRenFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached. With attachToParent true, a null parent makes addView throw.
     */
    public static ActivitySelectMelsaRenFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_melsa_ren_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve lookups run in field order, and the first missing view ends the search. Reordering
     * changes only which id is reported when several are missing.
     */
    public static ActivitySelectMelsaRenFilesBinding bind(View rootView) {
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
            id = R.id.btnAllowContacts;
            Button btnAllowContacts = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowContacts == null) {
                break missingId;
            }
            id = R.id.btnAllowStorage;
            Button btnAllowStorage = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowStorage == null) {
                break missingId;
            }
            id = R.id.cbContacts;
            CheckBox cbContacts = ViewBindings.findChildViewById(rootView, id);
            if (cbContacts == null) {
                break missingId;
            }
            id = R.id.cbImages;
            CheckBox cbImages = ViewBindings.findChildViewById(rootView, id);
            if (cbImages == null) {
                break missingId;
            }
            id = R.id.cbVideos;
            CheckBox cbVideos = ViewBindings.findChildViewById(rootView, id);
            if (cbVideos == null) {
                break missingId;
            }
            id = R.id.cbAudio;
            CheckBox cbAudio = ViewBindings.findChildViewById(rootView, id);
            if (cbAudio == null) {
                break missingId;
            }
            id = R.id.cbDocuments;
            CheckBox cbDocuments = ViewBindings.findChildViewById(rootView, id);
            if (cbDocuments == null) {
                break missingId;
            }
            id = R.id.cbApps;
            CheckBox cbApps = ViewBindings.findChildViewById(rootView, id);
            if (cbApps == null) {
                break missingId;
            }
            id = R.id.tvSelected;
            TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            // Several arguments share a type (six CheckBoxes, three Buttons, two TextViews), so a
            // swap would compile and silently bind the wrong view. Order must match the
            // constructor.
            return new ActivitySelectMelsaRenFilesBinding((LinearLayout) rootView, ivBack, tvTitle, btnAllowContacts, btnAllowStorage, cbContacts, cbImages, cbVideos, cbAudio, cbDocuments, cbApps, tvSelected, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
