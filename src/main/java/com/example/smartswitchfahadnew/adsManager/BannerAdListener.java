package com.example.smartswitchfahadnew.adsManager;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner listener: a banner that fails to load hides its container; either outcome is passed on.
 */
public final class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final AdManager.AdCallback callback;

    public BannerAdListener(ViewGroup container, AdManager.AdCallback callback) {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        // Reset to VISIBLE because an earlier failure may have left the container GONE.
        container.setVisibility(View.VISIBLE);
        callback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // GONE rather than INVISIBLE, so the empty slot takes no space.
        container.setVisibility(View.GONE);
        callback.onAdFailed();
    }
}
