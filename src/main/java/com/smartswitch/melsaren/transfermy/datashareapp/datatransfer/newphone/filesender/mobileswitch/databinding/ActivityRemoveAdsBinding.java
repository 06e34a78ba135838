package com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

/**
 * View binding of activity_remove_ads. The RemoveAdsActivity listeners also reach some views under
 * other names, kept here as the same views: h/i are the one- and six-month cards, n/o their labels,
 * primaryButton is the continue button and secondaryButton the six-month card.
 */
public final class ActivityRemoveAdsBinding implements ViewBinding {
    /**
     * Public and named root, unlike the private rootView of the other bindings. getRoot returns
     * this same object.
     */
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final ConstraintLayout oneMonthLayout;
    public final TextView oneMonthText;
    public final ConstraintLayout sixMonthLayout;
    public final TextView sixMonthText;
    public final Button continueButton;
    public final TextView tvContinueWithAds;
    public final TextView tvCancelAnytime;
    public final TextView tvTerms;
    public final TextView tvPrivacy;

    public final ConstraintLayout h;
    public final ConstraintLayout i;
    public final TextView n;
    public final TextView o;
    public final Button primaryButton;
    public final ConstraintLayout secondaryButton;

    /**
     * The constructor is public, so a binding can also be built directly. It does no null checks,
     * so only bind guarantees that every view is present.
     */
    public ActivityRemoveAdsBinding(ConstraintLayout root, ImageView ivBack, ImageView ivClose, TextView tvTitle,
                                    ConstraintLayout oneMonthLayout, TextView oneMonthText,
                                    ConstraintLayout sixMonthLayout, TextView sixMonthText, Button continueButton,
                                    TextView tvContinueWithAds, TextView tvCancelAnytime, TextView tvTerms,
                                    TextView tvPrivacy) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        // Chained assignment makes each alias the very object passed in, not a copy or a separate
        // lookup.
        this.oneMonthLayout = this.h = oneMonthLayout;
        this.oneMonthText = this.n = oneMonthText;
        // sixMonthLayout, i and secondaryButton are one view. A click listener set through one of
        // them replaces any set through the others.
        this.sixMonthLayout = this.i = this.secondaryButton = sixMonthLayout;
        this.sixMonthText = this.o = sixMonthText;
        // continueButton and primaryButton are one Button, so listeners set through either act on
        // the same view.
        this.continueButton = this.primaryButton = continueButton;
        this.tvContinueWithAds = tvContinueWithAds;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvTerms = tvTerms;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityRemoveAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached. With attachToParent true, a null parent makes addView throw.
     */
    public static ActivityRemoveAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRemoveAdsBinding bind(View rootView) {
        // id is set before the block here, but it still tracks each lookup, so a break names the
        // view that was missing.
        int id = R.id.ivBack;
        missingId:
        {
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.oneMonthLayout;
            ConstraintLayout oneMonthLayout = ViewBindings.findChildViewById(rootView, id);
            if (oneMonthLayout == null) break missingId;
            id = R.id.oneMonthText;
            TextView oneMonthText = ViewBindings.findChildViewById(rootView, id);
            if (oneMonthText == null) break missingId;
            id = R.id.sixMonthLayout;
            ConstraintLayout sixMonthLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthLayout == null) break missingId;
            id = R.id.sixMonthText;
            TextView sixMonthText = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthText == null) break missingId;
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) break missingId;
            id = R.id.tvContinueWithAds;
            TextView tvContinueWithAds = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueWithAds == null) break missingId;
            id = R.id.tvCancelAnytime;
            TextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAnytime == null) break missingId;
            id = R.id.tvTerms;
            TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
            if (tvTerms == null) break missingId;
            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) break missingId;
            // Seven of these arguments are TextViews, so a swapped pair would compile but bind the
            // wrong views. The cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ActivityRemoveAdsBinding((ConstraintLayout) rootView, ivBack, ivClose, tvTitle, oneMonthLayout,
                    oneMonthText, sixMonthLayout, sixMonthText, continueButton, tvContinueWithAds, tvCancelAnytime,
                    tvTerms, tvPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
