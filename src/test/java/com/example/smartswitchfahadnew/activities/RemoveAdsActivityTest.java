package com.example.smartswitchfahadnew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The subscription screen against the store stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {
    private static boolean premium() {
        // The file and key names must match what the screen writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("is_premium", false);
    }

    private static RemoveAdsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveAdsActivity.class).putExtra("key", "splash");
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class, intent).setup().get();
        // Runs the billing callbacks posted to the main looper before the test reads any state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void clearStore() {
        // The purchase list is static on BillingClient, so resetting it keeps a bought plan from
        // reaching the next test.
        BillingClient.setPurchasesForTest(Collections.emptyList());
    }

    @Test
    public void buyingAPlanWithoutAStoreLeavesTheUserUnpaidAndCloseGoesToMainMenu() {
        RemoveAdsActivity activity = open();
        activity.findViewById(R.id.sixMonthLayout).performClick();
        activity.findViewById(R.id.continueButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(premium());
        activity.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyABoughtSubscriptionMakesTheUserPremium() throws Exception {
        // A purchase in state 4 must not grant premium. Each open() reads the purchases again, so
        // the state-0 list below replaces this one.
        BillingClient.setPurchasesForTest(Collections.singletonList(
                new Purchase("{\"purchaseState\":4,\"acknowledged\":false,\"purchaseToken\":\"p\"}", "")));
        open();
        assertFalse("a pending purchase is not premium", premium());
        BillingClient.setPurchasesForTest(Collections.singletonList(
                new Purchase("{\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"t\"}", "")));
        open();
        assertTrue(premium());
        // the paid path: no banner on the main menu
        ShadowEnvironment.addExternalDir("sdcard");
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // With premium set, the ad layout is hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.adLayout).getVisibility());
    }
}
