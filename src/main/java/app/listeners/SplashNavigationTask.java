/*
 * Reacts to the splash screen's full-screen ad. The version label is hidden while the ad covers
 * the screen, and the splash moves on through startButtonAction once the ad is dismissed or fails
 * to show.
 */
package app.listeners;

import android.view.View;

import com.example.smartswitchfahadnew.activities.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SplashNavigationTask extends FullScreenContentCallback {

    public final SplashActivity activity;

    public SplashNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        activity.getBinding().tvVersion.setVisibility(View.GONE);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashActivity splashActivity = activity;
        int i = SplashActivity.openCount;
        splashActivity.startButtonAction();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // After a failure to show, navigation is skipped if the activity is already finishing.
        if (activity.isFinishing()) {
            return;
        }
        activity.startButtonAction();
    }

}
