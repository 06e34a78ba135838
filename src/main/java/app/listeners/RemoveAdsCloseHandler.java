/*
 * When the ad flow reports completion, opens the main menu and finishes the remove-ads screen, so
 * back navigation does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;

public final class RemoveAdsCloseHandler implements com.example.smartswitchfahadnew.adsManager.AdManager.AdActionCallback {

    public final RemoveAdsActivity activity;

    public RemoveAdsCloseHandler(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, MainMenuActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
