// Stand-in for Google Mobile Ads mediation: AdMobAdapter, only a key for network extras; not the real SDK.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
