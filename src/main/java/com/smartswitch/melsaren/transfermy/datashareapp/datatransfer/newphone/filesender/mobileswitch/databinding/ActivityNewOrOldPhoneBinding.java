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
 * View binding of activity_new_or_old_phone, as view binding generates it.
 */
public final class ActivityNewOrOldPhoneBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final Button btnOldPhone;
    public final Button btnNewPhone;
    /**
     * Same object as rootView and rootLayout. All three fields and getRoot refer to one
     * LinearLayout.
     */
    public final LinearLayout a;
    public final LinearLayout rootLayout;

    /**
     * Only four child views are passed in. a and rootLayout need no lookup because they are filled
     * from rootView.
     */
    private ActivityNewOrOldPhoneBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, Button btnOldPhone, Button btnNewPhone) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.btnOldPhone = btnOldPhone;
        this.btnNewPhone = btnNewPhone;
        // These two aliases must stay assigned from rootView, since bind never looks them up by
        // id.
        this.a = rootView;
        this.rootLayout = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewOrOldPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is never passed as the attach target. It is added afterwards only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityNewOrOldPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_new_or_old_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewOrOldPhoneBinding bind(View rootView) {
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
            id = R.id.btnOldPhone;
            Button btnOldPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnOldPhone == null) {
                break missingId;
            }
            id = R.id.btnNewPhone;
            Button btnNewPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnNewPhone == null) {
                break missingId;
            }
            // Both buttons share a type, so swapping btnOldPhone and btnNewPhone here would still
            // compile but bind each field to the other view. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityNewOrOldPhoneBinding((LinearLayout) rootView, ivBack, tvTitle, btnOldPhone, btnNewPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
