package com.example.smartswitchfahadnew.adsManager;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of the splash screen's native-ad preload: it only logs the outcome.
 */
public final class AdEventListener extends AdListener {
    @Override
    public void onAdLoaded() {
        // This only logs. It changes no state, and a failure here starts no retry.
        Log.e("TESTTAG", "PreLoad Native Ad loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("TESTTAG", "PreLoad Native Ad failed: " + adError.getMessage());
    }
}
