/*
 * Full-screen callback for app-open ads that updates AppOpenManagerNew state and broadcasts each
 * outcome on EventBus, always posting the AdModel flag before the matching AdEvent. Showing sets
 * the static isShowingAd; dismissal clears it, drops the used ad and starts loading the next one
 * with the manager's adContext.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

import com.example.smartswitchfahadnew.adsManager.AppOpenManagerNew;

import org.greenrobot.eventbus.EventBus;

import android.util.Log;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManagerNew manager;

    public AppOpenFullScreenCallback(AppOpenManagerNew manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManagerNew manager = this.manager;
        // The shown ad is discarded before loadAd, so the manager holds no used ad while the
        // replacement loads.
        manager.appOpenAd = null;
        AppOpenManagerNew.isShowingAd = false;
        manager.loadAd(manager.adContext);

        // AppOpenOnScreen(false)
        EventBus.getDefault().post(new AdModel(false));

        // AD_DISMISSED
        EventBus.getDefault().post(AdEvent.AD_DISMISSED);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // AppOpenOnScreen(false)
        EventBus.getDefault().post(new AdModel(false));

        // AD_FAILED
        EventBus.getDefault().post(AdEvent.AD_FAILED);

        // Logging
        Log.e("AppOpenManagerNew", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManagerNew.isShowingAd = true;

        // AppOpenOnScreen(true)
        EventBus.getDefault().post(new AdModel(true));

        // AD_SHOWED
        EventBus.getDefault().post(AdEvent.AD_SHOWED);
    }
}
