package state;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.files.PrefsStore;
import app.files.SubscriptionPrefs;

/**
 * Process-wide state set up by SplashActivity: the preference stores and the billing client,
 * which is built once per process and connected with connectionListener.
 */
public final class AppState {
    public static SubscriptionPrefs subscriptionPrefs;
    public static PrefsStore prefsStore;
    public static BillingClient client;

    /**
     * Only logs the connection result; purchases are queried by the remove-ads screen.
     */
    public static final BillingClientStateListener connectionListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            // Only the response code is logged; nothing here retries, so after a failed setup the
            // client stays unconnected.
            Log.d("AppState", "Billing setup finished: " + billingResult.getResponseCode());
        }

        @Override
        public void onBillingServiceDisconnected() {
            // No reconnect is started here after a disconnect.
            Log.d("AppState", "Billing service disconnected");
        }
    };

    private AppState() {
    }
}
