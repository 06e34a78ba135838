/*
 * Saves a premium flag after a successful purchase acknowledgement, and tracks phone-number
 * validity on the lookup screen.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.numberlookup.activities.NumberLookupActivity;
import com.hbb20.CountryCodePicker;

/**
 * One object serves two callback interfaces; target must match the interface being called.
 */
public final class PremiumLookupListener implements AcknowledgePurchaseResponseListener, CountryCodePicker.PhoneNumberValidityChangeListener {

    public final Object target;

    public PremiumLookupListener(Object target) {
        this.target = target;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        final RemoveAdsActivity activity = (RemoveAdsActivity) target;
        // Code 0 is the billing OK response; any other result leaves the stored flag untouched.
        if (result.getResponseCode() == 0) {
            // Mode 0 is MODE_PRIVATE; apply writes the flag to disk asynchronously.
            SharedPreferences.Editor editor = activity.getSharedPreferences("my_prefs", 0).edit();
            editor.putBoolean("is_premium", true);
            editor.apply();
        }
    }

    @Override
    public void onValidityChanged(boolean valid) {
        final NumberLookupActivity activity = (NumberLookupActivity) target;
        activity.numberValid = valid;
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift as
        // validity changes.
        activity.getBinding().c.setVisibility(valid ? View.VISIBLE : View.INVISIBLE);
    }
}
