// Stand-in for Google Mobile Ads: AdListener (banner and AdLoader events); not the real SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
