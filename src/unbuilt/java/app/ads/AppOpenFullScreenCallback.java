package app.ads;

import android.support.v4.media.FullScreenContentCallback;

import aderrors.AdError;

import com.example.smartswitchfahadnew.adsManager.AppOpenManagerNew;

import events.EventDispatcher;

import logutil.LogUtil;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManagerNew manager;

    public AppOpenFullScreenCallback(AppOpenManagerNew manager) {
        this.manager = manager;
    }

    /**
     * Clearing the ad and reloading straight away keeps a fresh ad ready for the next show.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManagerNew manager = this.manager;
        manager.appOpenAd = null;
        // The flag is static, so it covers every manager instance.
        AppOpenManagerNew.isShowingAd = false;
        manager.loadAd(manager.adContext);

        // AppOpenOnScreen(false)
        EventDispatcher.getDefault().post(new AdModel(false));

        // AD_DISMISSED
        EventDispatcher.getDefault().post(AdEvent.AD_DISMISSED);
    }

    /**
     * The ad is neither cleared nor reloaded here, so the failed ad stays referenced.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // AppOpenOnScreen(false)
        EventDispatcher.getDefault().post(new AdModel(false));

        // AD_FAILED
        EventDispatcher.getDefault().post(AdEvent.AD_FAILED);

        // Logging
        LogUtil.appendAndLog(new StringBuilder().append("onAdFailedToShowFullScreenContent: "), adError.message, "AppOpenManagerNew");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Raised before events are posted so listeners see the ad as showing.
        AppOpenManagerNew.isShowingAd = true;

        // AppOpenOnScreen(true)
        EventDispatcher.getDefault().post(new AdModel(true));

        // AD_SHOWED
        EventDispatcher.getDefault().post(AdEvent.AD_SHOWED);
    }
}
