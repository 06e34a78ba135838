package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hbb20.CountryCodePicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_number_lookup, as view binding generates it.
 */
public final class ActivityNumberLookupBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final CountryCodePicker countryCodePicker;
    public final EditText etNumber;
    public final ImageView ivValid;
    public final Button btnLookup;
    /**
     * Same ImageView as ivValid. It is assigned in the constructor rather than found by its own
     * id.
     */
    public final ImageView c;

    private ActivityNumberLookupBinding(LinearLayout rootView, ImageView ivBack, CountryCodePicker countryCodePicker, EditText etNumber, ImageView ivValid, Button btnLookup) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.countryCodePicker = countryCodePicker;
        this.etNumber = etNumber;
        this.ivValid = ivValid;
        this.btnLookup = btnLookup;
        // c is set from ivValid, so any change through either field affects the one view.
        this.c = ivValid;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNumberLookupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached. With attachToParent true, a null parent makes addView throw.
     */
    public static ActivityNumberLookupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_number_lookup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All five views are required. A layout missing any of them makes bind throw
     * NullPointerException rather than return a binding with a null field.
     */
    public static ActivityNumberLookupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.countryCodePicker;
            // If the view with this id is of another class, this assignment throws
            // ClassCastException, because the lookup's generic result is only checked here.
            CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }
            id = R.id.etNumber;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }
            id = R.id.ivValid;
            ImageView ivValid = ViewBindings.findChildViewById(rootView, id);
            if (ivValid == null) {
                break missingId;
            }
            id = R.id.btnLookup;
            Button btnLookup = ViewBindings.findChildViewById(rootView, id);
            if (btnLookup == null) {
                break missingId;
            }
            // ivBack and ivValid are both ImageView, so their order must match the constructor's
            // parameters or each field gets the other view.
            return new ActivityNumberLookupBinding((LinearLayout) rootView, ivBack, countryCodePicker, etNumber, ivValid, btnLookup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
