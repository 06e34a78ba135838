/*
 * Full-screen callback for app-open ads that, unlike AppOpenFullScreenCallback, records display in
 * the manager's instance field adShown rather than the static isShowingAd. On dismissal it drops
 * the ad, reloads with adContext, and posts AD_DISMISSED before AdModel(false); on show or failure
 * the AdModel flag goes first.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import android.util.Log;

import com.google.android.gms.ads.AdError;

import com.example.smartswitchfahadnew.adsManager.AppOpenManagerNew;

import org.greenrobot.eventbus.EventBus;

public class AppOpenFullScreenLogCallback extends FullScreenContentCallback {
    public final AppOpenManagerNew manager;

    public AppOpenFullScreenLogCallback(AppOpenManagerNew manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManagerNew manager = this.manager;
        manager.appOpenAd = null;
        // adShown is set true here as well as on show, so it is still true after dismissal.
        manager.adShown = true;
        manager.loadAd(manager.adContext);

        // AD_DISMISSED
        EventBus.getDefault().post(AdEvent.AD_DISMISSED);

        // AppOpenOnScreen(false)
        EventBus.getDefault().post(new AdModel(false));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AppOpenManagerNew", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

        // AppOpenOnScreen(false)
        EventBus.getDefault().post(new AdModel(false));

        // AD_FAILED
        EventBus.getDefault().post(AdEvent.AD_FAILED);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.adShown = true;

        // AppOpenOnScreen(true)
        EventBus.getDefault().post(new AdModel(true));

        // AD_SHOWED
        EventBus.getDefault().post(AdEvent.AD_SHOWED);
    }
}
