// Stand-in for Google Play Billing: BillingClient, a store where nothing was bought and no product can be had offline; not the real library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Offline stand-in: setup answers OK; product and SKU queries answer OK with an empty list (no
 * product can be had without the Play Store); purchase queries answer the purchases a test put in
 * through {@link #setPurchasesForTest}, otherwise none; a billing flow answers ITEM_UNAVAILABLE and
 * no purchase arrives; acknowledging answers OK.
 */
public abstract class BillingClient {
    static final List<Purchase> testPurchases = Collections.synchronizedList(new ArrayList<Purchase>());

    /** For tests only: the purchases later purchase queries answer. App code never calls this. */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases.clear();
        if (purchases != null) {
            testPurchases.addAll(purchases);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; Play Billing's build throws unless this was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener is accepted here; Play Billing's build throws IllegalArgumentException
         * for it.
         */
        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new BillingClientImpl(listener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
    }

    public interface ProductType {
        String SUBS = "subs";
    }
}
