/*
 * Ad-completion callback. When the ad manager calls onComplete, it opens MainMenuActivity from the
 * language_screen it holds and then finishes that screen, so the screen leaves the back stack. It
 * keeps no other state.
 */
package com.example.smartswitchfahadnew;

import android.content.Intent;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

/**
 * Handles navigation to MainMenuActivity after ad action
 */
public final class MainMenuNavigator implements AdManager.AdActionCallback {
    public final language_screen activity;

    public MainMenuNavigator(language_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, MainMenuActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
