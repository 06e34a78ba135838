/*
 * Logs the result of a banner ad request under TESTTAG and does nothing else.
 */
package app.listeners;

import android.util.Log;

import com.example.smartswitchfahadnew.adsManager.AdManager.AdCallback;

public final class BannerAdLogger implements AdCallback {
    @Override
    public void onAdFailed() {
        Log.e("TESTTAG", "onAdFailed: Banner");
    }

    @Override
    public void onAdLoaded() {
        Log.e("TESTTAG", "onAdLoaded: Banner");
    }
}
