/*
 * Bridges the consent form's dismissal to a ConsentManager gathering listener, then logs the
 * outcome.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentInfoListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentInfoListener(ConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        ConsentManager.OnConsentGatheringCompleteListener listener = this.listener;

        // The listener is told first; the error is null when the form closed without a problem, so
        // the log then reads SUCCESS null.
        listener.handleConsentUpdate(consentError);

        // Log the outcome, with the error message if there is one
        Log.e("TESTTAG", "SUCCESS " + (consentError != null ? consentError.getMessage() : null));
    }
}
