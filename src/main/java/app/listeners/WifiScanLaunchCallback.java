/*
 * Ad completion callback that opens the Wi-Fi scan screen. It passes the selecting activity's
 * current sending type along with the method and user types stored at construction.
 */
package app.listeners;

import android.content.Intent;

import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager.AdActionCallback;

public final class WifiScanLaunchCallback implements AdActionCallback {
    public final SelectMethodActivity activity;
    public final String methodType;
    public final String userType;

    public WifiScanLaunchCallback(SelectMethodActivity activity, String methodType, String userType) {
        this.activity = activity;
        this.methodType = methodType;
        this.userType = userType;
    }

    @Override
    public void onComplete() {
        // sendingType is read from the activity when the ad finishes, not when the callback is
        // built, so a change made in between is picked up.
        this.activity.startActivity((new Intent(this.activity.getApplicationContext(), WifiScanActivity.class)).putExtra("sendingType", this.activity.sendingType).putExtra("methodType", this.methodType).putExtra("userType", this.userType));
    }
}
