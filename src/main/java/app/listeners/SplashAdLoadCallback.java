/*
 * Handles the splash screen's app-open ad load. A failure is recorded on the activity, and a
 * loaded ad is stored and shown at once unless an ad was already shown or navigation has begun.
 */
package app.listeners;

import android.util.Log;

import com.example.smartswitchfahadnew.activities.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.setAdLoadFailed(true);
        Log.e("AdManagerAds", "onAdLoaded: " + loadAdError);
    }

    @Override
    public void onAdLoaded(AppOpenAd loadedAd) {
        Log.e("AdManagerAds", "onAdLoaded: " + loadedAd);
        activity.setAppOpenAd(loadedAd);
        activity.setConsentChecked(true);
        // If an ad was already shown or navigation has started, the new ad is only stored. This
        // keeps a second ad from appearing, or an ad from appearing after the splash has moved on.
        if (activity.getAdShown() || activity.getNavigationStarted()) {
            return;
        }
        Log.e("TESTAG", "app open called");
        SplashNavigationTask splashNavigationTask = new SplashNavigationTask(activity);
        AppOpenAd currentAd = activity.getAppOpenAd();
        if (currentAd != null) {
            // The navigation task is attached as the full-screen callback before show, so it
            // receives the ad's dismissal and failure events.
            currentAd.setFullScreenContentCallback(splashNavigationTask);
        }
        AppOpenAd adToShow = activity.getAppOpenAd();
        kotlin.jvm.internal.Intrinsics.checkNotNull(adToShow);
        adToShow.show(activity);
        activity.setAdShown(true);
    }
}
