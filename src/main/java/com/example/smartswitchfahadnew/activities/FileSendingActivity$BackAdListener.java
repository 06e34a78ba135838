/*
 * Banner callback used when onActivityResult loads an ad; load success and failure are both
 * ignored.
 */
package com.example.smartswitchfahadnew.activities;

import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class FileSendingActivity$BackAdListener implements AdManager.AdCallback {

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed() {

    }
}
