/*
 * Performs one small UI action on an activity chosen by type. The non-zero branch springs the
 * remove-ads secondary button back to full size, the counterpart of ScreenActionTask's
 * primary-button reset.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UiActionTask implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The target is stored as any AppCompatActivity; run casts it according to the type, so a
     * mismatched pair throws ClassCastException.
     */
    public UiActionTask(AppCompatActivity appCompatActivity, int i) {
        type = i;
        target = appCompatActivity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                MainMenuActivity mainMenuActivity = (MainMenuActivity) target;
                boolean z = MainMenuActivity.FLAG_ENABLED;
                Intrinsics.checkNotNullParameter(mainMenuActivity, "this$0");
                // Cut: this branch handed com.amplifyframework.storage.s3.operation.ActivityUiTask
                // (kind 1) to the UI thread; that class is not in the sources and no caller builds kind 0.
                break;
            default:
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) target;
                RemoveAdsActivity removeAdsActivity2 = RemoveAdsActivity.instance;
                Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
                // Returns both axes to scale 1.0 over 100 ms from whatever scale the button has at
                // that moment.
                removeAdsActivity.getBinding().secondaryButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
                break;
        }
    }
}
