package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.FileSendingActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import billing.BillingResult;
import billing.PurchaseDetail;
import functions.Consumer;
import nullchecks.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * LiveData observer that forwards changes to a Consumer. It also collects product details for the
 * remove-ads screen.
 */
public final class PurchaseListCollector implements Observer {

    public final int kind;

    public final Object owner;

    public PurchaseListCollector(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * owner must be RemoveAdsActivity here. If productDetailsList is null, every detail is
     * dropped.
     */
    public void appendPurchases(BillingResult billingResult, List list) {
        RemoveAdsActivity activity = (RemoveAdsActivity)owner;
        RemoveAdsActivity instance = RemoveAdsActivity.instance;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Appends without clearing the list, so calling this again adds duplicates.
        for (PurchaseDetail productDetail : (List<PurchaseDetail>) list) {
            ArrayList<PurchaseDetail> details = activity.productDetailsList;
            if (details != null) {
                details.add(productDetail);
            }
        }

    }

    @Override
    public void onChanged(Object p0) {
        // Both branches forward the value to the Consumer in owner. The static reads have no
        // effect.
        switch (kind) {
            case 0: {
                Consumer consumer = (Consumer)owner;
                boolean showingAd = FileSendingActivity.isShowingAd;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.accept(p0);
                return;
            }
            default: {
                Consumer consumer = (Consumer) owner;
                SelectMelsaRenFilesActivity instance = SelectMelsaRenFilesActivity.instance;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.accept(p0);
                return;
            }
        }
    }
}
