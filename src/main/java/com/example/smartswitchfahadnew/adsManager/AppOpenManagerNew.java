package com.example.smartswitchfahadnew.adsManager;

import android.content.Context;
import android.util.Log;

import app.ads.AppOpenFullScreenCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps one app-open ad loaded; its full-screen callback clears it and loads the next one.
 */
public final class AppOpenManagerNew {
    /** True while an app-open ad is on screen. */
    public static boolean isShowingAd;
    /**
     * Null until a load succeeds, and set back to null after a failed load.
     */
    public AppOpenAd appOpenAd;
    public boolean adShown;
    public Context adContext;

    public AppOpenManagerNew(Context context) {
        this.adContext = context;
    }

    public void loadAd(Context context) {
        // Stored before the premium check, so adContext follows the latest caller even when no
        // request is made.
        this.adContext = context;
        if (context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean("is_premium", false)) {
            return;
        }
        AppOpenAd.load(context, AdManager.APP_OPEN_AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(AppOpenManagerNew.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load also discards any ad stored earlier.
                appOpenAd = null;
                Log.e("AppOpenManagerNew", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }
}
