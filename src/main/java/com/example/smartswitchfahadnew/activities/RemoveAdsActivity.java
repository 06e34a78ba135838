package com.example.smartswitchfahadnew.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.databinding.ActivityRemoveAdsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callbacks.ClickHandler;
import app.listeners.ActionClickListener2;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.ClickActionListener;
import app.listeners.MainClickListener;
import app.listeners.MenuClickListener2;
import app.listeners.PremiumLookupListener;
import app.listeners.RemoveAdsCallbacks;
import app.listeners.ResultCallbacks;
import app.listeners.SubscriptionQueryListener;
import app.listeners.ZipClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Remove-ads screen: the two subscription plans (01_month, 06_month) bought through Play Billing.
 * Premium is set only by PremiumLookupListener once the store acknowledges a purchase. Closing goes
 * on to the main menu when the screen was opened from the splash (extra key "splash"), otherwise
 * back to the screen that opened it.
 */
public final class RemoveAdsActivity extends AppCompatActivity {
    /**
     * instance and INSTANCE are always set and cleared together; getPremiumStatus reads instance.
     */
    public static RemoveAdsActivity instance;
    public static RemoveAdsActivity INSTANCE;

    public ActivityRemoveAdsBinding binding;
    public BillingClient billingClient;
    public ArrayList<ProductDetails> productDetailsList = new ArrayList<>();
    public int connectionAttempts;

    public final String oneMonthPlan = "01_month";
    // the one-month plan under the name MainClickListener compares with
    public final String monthlyPlan = oneMonthPlan;
    public final String sixMonthPlan = "06_month";
    /**
     * The six-month plan is the preselected plan until a plan card changes it.
     */
    public String selectedPlan = sixMonthPlan;

    // where the screen was opened from (extra "key"): "splash", "mainmenu", ...
    public String launchSource;
    public String openedFrom;

    public int selectedTextColor;
    public int defaultTextColor;

    /** Ad callback of the close button: goes on to the main menu once the ad is over. */
    public static final class NavigateToMainCallback implements AdManager.AdActionCallback {
        public final RemoveAdsActivity activity;

        public NavigateToMainCallback(RemoveAdsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete() {
            activity.startActivity(new Intent(activity, MainMenuActivity.class));
            activity.finish();
        }
    }

    /** Whether the stored premium flag is set (false while the screen has never been opened). */
    public static boolean getPremiumStatus() {
        RemoveAdsActivity activity = instance;
        return activity != null && activity.getSharedPreferences("my_prefs", 0).getBoolean("is_premium", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so getPremiumStatus can read the preferences as soon as this screen
        // exists.
        instance = this;
        INSTANCE = this;
        binding = ActivityRemoveAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        launchSource = getIntent().getStringExtra("key");
        openedFrom = launchSource;
        // Both "key" and "from" are logged, but only "key" is kept.
        Log.e("TESTTAG", "RemoveAds opened from key=" + launchSource + " from=" + getIntent().getStringExtra("from"));
        selectedTextColor = ContextCompat.getColor(this, R.color.colorPrimary);
        defaultTextColor = ContextCompat.getColor(this, R.color.textColor);

        // plan cards, buy, links and the close buttons
        binding.oneMonthLayout.setOnClickListener(new ActionClickListener2(this, 2));
        binding.sixMonthLayout.setOnClickListener(new ZipClickListener(this, 0));
        binding.continueButton.setOnClickListener(new MainClickListener(this, 3));
        binding.tvTerms.setOnClickListener(new ActivityClickListener(this, 2));
        binding.tvPrivacy.setOnClickListener(new ActivityClickListener2(this, 2));
        binding.ivClose.setOnClickListener(new ClickHandler(this, 5));
        binding.tvContinueWithAds.setOnClickListener(new ClickActionListener(this, 1));
        binding.ivBack.setOnClickListener(new MenuClickListener2(this, 2));

        // Purchase updates, including ones that finish later after being pending, are delivered to
        // RemoveAdsCallbacks.
        billingClient = BillingClient.newBuilder(this)
                .setListener(new RemoveAdsCallbacks(this, 1))
                .enablePendingPurchases()
                .build();
        // Once connected, SubscriptionQueryListener asks for both plans' details.
        billingClient.startConnection(new SubscriptionQueryListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscriptions bought earlier (or still pending acknowledgement) are handed to handlePurchase.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    new ResultCallbacks(this, 0));
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the connection so billing callbacks stop reaching a destroyed screen.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        // Clears only its own registration, so a newer screen created before this one's onDestroy
        // keeps its registration.
        if (instance == this) {
            instance = null;
            INSTANCE = null;
        }
        super.onDestroy();
    }

    public final ActivityRemoveAdsBinding getBinding() {
        ActivityRemoveAdsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws the uninitialized-property exception; the throw null below is never reached and
        // only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Starts the store's purchase screen for the chosen plan, with its first subscription offer. */
    public final void launchPurchaseFlow(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        // A product with no subscription offers logs and returns without showing any store screen.
        if (offers == null || offers.isEmpty()) {
            Log.e("TESTTAG", "launchPurchaseFlow: no offer for " + productDetails.getProductId());
            return;
        }
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offers.get(0).getOfferToken())
                .build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params))
                .build();
        BillingClient billingClient = this.billingClient;
        // Throws NullPointerException if the client is null; it is created in onCreate.
        Intrinsics.checkNotNull(billingClient);
        billingClient.launchBillingFlow(this, flowParams);
    }

    /**
     * A bought (PURCHASED, 1) subscription that is not yet acknowledged is acknowledged; the premium
     * flag is written by PremiumLookupListener when the store confirms.
     */
    public final void handlePurchase(Purchase purchase) {
        // Pending purchases and purchases that are already acknowledged pass with no action here,
        // so the premium flag is not written from this path for them.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            BillingClient billingClient = this.billingClient;
            Intrinsics.checkNotNull(billingClient);
            billingClient.acknowledgePurchase(params, new PremiumLookupListener(this));
        }
    }
}
