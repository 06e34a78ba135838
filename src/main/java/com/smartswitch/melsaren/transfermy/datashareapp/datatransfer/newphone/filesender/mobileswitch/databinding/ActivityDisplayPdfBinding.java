package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_display_pdf, as view binding generates it.
 */
public final class ActivityDisplayPdfBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvPageInfo;
    public final ImageView pdfPage;
    public final Button btnPrevious;
    public final Button btnNextPage;

    private ActivityDisplayPdfBinding(LinearLayout rootView, ImageView ivBack, TextView tvPageInfo, ImageView pdfPage, Button btnPrevious, Button btnNextPage) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvPageInfo = tvPageInfo;
        this.pdfPage = pdfPage;
        this.btnPrevious = btnPrevious;
        this.btnNextPage = btnNextPage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDisplayPdfBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against.
        return inflate(inflater, null, false);
    }

    public static ActivityDisplayPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so bind gets the layout root; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_display_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDisplayPdfBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view.
        missingId: {
            id = R.id.ivBack;
            // The result is cast to the declared type on assignment, so a view of another type
            // under this id throws ClassCastException.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvPageInfo;
            TextView tvPageInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPageInfo == null) {
                break missingId;
            }
            id = R.id.pdfPage;
            ImageView pdfPage = ViewBindings.findChildViewById(rootView, id);
            if (pdfPage == null) {
                break missingId;
            }
            id = R.id.btnPrevious;
            Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }
            id = R.id.btnNextPage;
            Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
            if (btnNextPage == null) {
                break missingId;
            }
            // Reached only when all five views exist; the root must be a LinearLayout or the cast
            // throws.
            return new ActivityDisplayPdfBinding((LinearLayout) rootView, ivBack, tvPageInfo, pdfPage, btnPrevious, btnNextPage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource, e.g. "<package>:id/btnNextPage", not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
