/*
 * Banner callback passed when onCreate loads the banner; load success and load failure both do
 * nothing.
 */
package com.example.smartswitchfahadnew.activities;

import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class FileSendingActivity$ExitAdListener implements AdManager.AdCallback {

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed() {

    }
}
