package app.ads;

import app.listeners.ResultCallbacks;

import consent.ConsentForm;
import consent.FormError;

import logutil.LogUtil;

public final class ConsentInfoListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentInfoListener(ConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        ConsentManager.OnConsentGatheringCompleteListener listener = this.listener;

        // Throws ClassCastException unless the listener also implements ResultCallbacks.
        ResultCallbacks callback = (ResultCallbacks) listener;
        callback.handleConsentUpdate(consentError);

        // Log the outcome, with the error message if there is one
        LogUtil.appendAndLog(new StringBuilder().append("SUCCESS "), consentError != null ? consentError.message : null, "TESTTAG");
    }
}
