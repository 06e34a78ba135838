// Stand-in for Google Mobile Ads: NativeAd; not the real SDK (no native ad is ever loaded here).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
