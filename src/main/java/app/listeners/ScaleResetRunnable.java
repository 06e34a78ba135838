/*
 * Animates the one-month plan layout of a RemoveAdsActivity back to its natural scale, 1.0 on both
 * axes, over 100 ms, undoing any earlier scale change on that view.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;

public final class ScaleResetRunnable implements Runnable {
    public final RemoveAdsActivity activity;

    public ScaleResetRunnable(RemoveAdsActivity removeAdsActivity) {
        this.activity = removeAdsActivity;
    }

    @Override
    public final void run() {
        RemoveAdsActivity removeAdsActivity = this.activity;
        RemoveAdsActivity removeAdsActivity2 = RemoveAdsActivity.INSTANCE;
        Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
        removeAdsActivity.getBinding().oneMonthLayout.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
    }
}
