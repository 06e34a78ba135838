/*
 * Billing connection listener for the remove-ads screen. Once setup succeeds, it asks the store
 * for the details of both subscription plans. On disconnect it starts a new connection with a new
 * listener, limited by a counter kept on the activity.
 */
package app.listeners;

import app.contacts.CallbackAdapter;

import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queries the subscription offers once billing is connected and reconnects a limited number of times.
 */
public final class SubscriptionQueryListener implements BillingClientStateListener {
    public final RemoveAdsActivity activity;

    public SubscriptionQueryListener(RemoveAdsActivity removeAdsActivity) {
        this.activity = removeAdsActivity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Code 0 means setup succeeded. Any other result queries nothing.
        if (responseCode == 0) {
            RemoveAdsActivity removeAdsActivity = this.activity;
            RemoveAdsActivity activityInstance = RemoveAdsActivity.instance;
            Objects.requireNonNull(removeAdsActivity);
            ArrayList productIds = new ArrayList();
            // Both subscription IDs must be of type subs: the product query rejects a list that mixes
            // product types.
            productIds.add("01_month");
            productIds.add("06_month");
            // The same two plans are queried twice: once through the older SKU details call
            // answered by CallbackAdapter, and once through the product details call below.
            ArrayList productIdsCopy = new ArrayList(productIds);
            BillingClient billingClient = removeAdsActivity.billingClient;
            Intrinsics.checkNotNull(billingClient);
            SkuDetailsParams skuParams = SkuDetailsParams.newBuilder().setType("subs").setSkusList(productIdsCopy).build();
            billingClient.querySkuDetailsAsync(skuParams, new CallbackAdapter(removeAdsActivity));
            QueryProductDetailsParams.Product monthlyProduct = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("01_month").setProductType("subs").build();
            QueryProductDetailsParams.Product halfYearProduct = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("06_month").setProductType("subs").build();
            List productList = Arrays.asList(monthlyProduct, halfYearProduct);
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            BillingClient connectedClient = removeAdsActivity.billingClient;
            Intrinsics.checkNotNull(connectedClient);
            // The product details of both plans are appended to the activity's list by the
            // collector once the store answers.
            PurchaseListCollector collector = new PurchaseListCollector(removeAdsActivity, 2);
            connectedClient.queryProductDetailsAsync(params, collector);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        RemoveAdsActivity removeAdsActivity = this.activity;
        // Reconnects while the counter is 3 or lower. Starting from 0, that allows four
        // reconnects, and a fifth disconnect is not retried.
        if (removeAdsActivity.connectionAttempts <= 3) {
            BillingClient billingClient = removeAdsActivity.billingClient;
            Intrinsics.checkNotNull(billingClient);
            // Each retry gets a fresh listener, so a later successful setup runs both queries
            // again.
            billingClient.startConnection(new SubscriptionQueryListener(removeAdsActivity));
        }
        // The counter grows on every disconnect, retried or not, so the limit also counts attempts
        // past it.
        this.activity.connectionAttempts++;
    }
}
