// Stand-in for Google Play Billing: AcknowledgePurchaseResponseListener; not the real library.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
