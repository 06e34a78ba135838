/*
 * Serves two roles, chosen by how it is registered. As a LiveData observer it passes each changed
 * value to the Function1 in owner. As a billing product details listener it appends the returned
 * products to the remove-ads activity's list. owner holds a Function1 in the first role and the
 * activity in the second, so an instance built for one role fails with a cast error in the other.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.FileSendingActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * LiveData observer that forwards changes to a Function1. It also collects product details for the
 * remove-ads screen.
 */
public final class PurchaseListCollector implements Observer, ProductDetailsResponseListener {

    /**
     * Read only by onChanged. The product details callback ignores it.
     */
    public final int kind;

    public final Object owner;

    public PurchaseListCollector(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        // The billing response code is not consulted. Every product in the list is appended.
        RemoveAdsActivity activity = (RemoveAdsActivity)owner;
        RemoveAdsActivity instance = RemoveAdsActivity.instance;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Products are appended, not replaced, so a second response adds its products after the
        // earlier ones.
        for (ProductDetails productDetail : (List<ProductDetails>) list) {
            ArrayList<ProductDetails> details = activity.productDetailsList;
            // When the activity's list is null, the returned products are dropped.
            if (details != null) {
                details.add(productDetail);
            }
        }

    }

    @Override
    public void onChanged(Object p0) {
        // Both branches forward the value to the Function1 in owner. The static reads have no
        // effect.
        switch (kind) {
            case 0: {
                Function1 consumer = (Function1) owner;
                boolean showingAd = FileSendingActivity.isShowingAd;
                // A null owner throws here before the value is forwarded.
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(p0);
                return;
            }
            default: {
                Function1 consumer = (Function1) owner;
                SelectMelsaRenFilesActivity instance = SelectMelsaRenFilesActivity.instance;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(p0);
                return;
            }
        }
    }
}
