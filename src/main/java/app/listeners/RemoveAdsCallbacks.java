/*
 * Combines a LiveData observer that hands each new value to the Function1 in owner with a billing
 * purchases listener that passes new, unacknowledged purchases to the remove-ads activity. owner
 * is a Function1 in the first role and the activity in the second, so each instance suits only one
 * role.
 */
package app.listeners;

import com.android.billingclient.api.Purchase;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import androidx.lifecycle.Observer;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoveAdsCallbacks implements Observer, PurchasesUpdatedListener {

    /**
     * Read only by onChanged. The purchases callback ignores it.
     */
    public final int kind;

    public final Object owner;

    public RemoveAdsCallbacks(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        RemoveAdsActivity activity = (RemoveAdsActivity)owner;
        RemoveAdsActivity instance = RemoveAdsActivity.instance;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null list throws here, even when the response is an error.
        Intrinsics.checkNotNullParameter(list, "list");
        // 0 is BillingResponseCode.OK. Cancellations and errors skip the loop entirely.
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                // A purchase is handled only if it is PURCHASED (1) and not yet acknowledged. Others are skipped so
                // they are not handled twice.
                if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                    activity.handlePurchase(purchase);
                }
            }
        }

    }

    @Override
    public void onChanged(Object p0) {
        // Both branches forward the value to owner as a Function1. Only kind 0 null-checks it
        // first.
        switch (kind) {
            case 0: {
                Function1 consumer = (Function1) owner;
                SelectMelsaRenFilesActivity instance = SelectMelsaRenFilesActivity.instance;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(p0);
                return;
            }
            default: {
                ((Function1) owner).invoke(p0);
                return;
            }
        }
    }
}
