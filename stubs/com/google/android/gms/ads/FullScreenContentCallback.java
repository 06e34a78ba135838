// Stand-in for Google Mobile Ads: FullScreenContentCallback; not the real SDK (nothing is ever shown, so it is never called).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
