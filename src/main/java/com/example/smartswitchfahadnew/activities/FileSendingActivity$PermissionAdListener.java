/*
 * Banner callback used when onRequestPermissionsResult loads an ad; neither load outcome leads to
 * any action.
 */
package com.example.smartswitchfahadnew.activities;

import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class FileSendingActivity$PermissionAdListener implements AdManager.AdCallback {

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed() {

    }
}
