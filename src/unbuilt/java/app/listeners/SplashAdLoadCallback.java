package app.listeners;

import android.util.Log;

import com.example.smartswitchfahadnew.activities.SplashActivity;

public final class SplashAdLoadCallback extends f6.a_2.a_3 {
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void g(d6.j loadAdError) {
        // This flag lets the splash stop waiting for an app-open ad that will never arrive.
        activity.adLoadFailed = true;
        Log.e("AdManagerAds", "onAdLoaded: " + loadAdError);
    }

    @Override
    public void i(Object obj) {
        f6.a_2 loadedAd = (f6.a_2) obj;
        Log.e("AdManagerAds", "onAdLoaded: " + loadedAd);
        activity.appOpenAd = loadedAd;
        activity.consentChecked = true;
        // The ad is not shown if one was already displayed or the splash has already moved on. The
        // loaded ad is still stored.
        if (activity.adShown || activity.navigationStarted) {
            return;
        }
        Log.e("TESTAG", "app open called");
        SplashNavigationTask splashNavigationTask = new SplashNavigationTask(activity);
        f6.a_2 currentAd = activity.appOpenAd;
        if (currentAd != null) {
            // The full-screen callback is attached before show, so dismissal drives navigation.
            currentAd.c(splashNavigationTask);
        }
        f6.a_2 adToShow = activity.appOpenAd;
        f4.g_2.p(adToShow);
        adToShow.d(activity);
        activity.adShown = true;
    }
}
