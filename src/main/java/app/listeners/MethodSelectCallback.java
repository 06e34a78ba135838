/*
 * Permission result handler for method selection. Once permissions are granted, it checks that
 * location is on, then shows an ad whose completion opens the Wi-Fi scan screen with the stored
 * method and user types.
 */
package app.listeners;

import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.gun0912.tedpermission.PermissionListener;

import java.util.List;

public final class MethodSelectCallback implements PermissionListener {
    public final SelectMethodActivity activity;
    public final String methodType;
    public final String userType;

    public MethodSelectCallback(SelectMethodActivity activity, String methodType, String userType) {
        this.activity = activity;
        this.methodType = methodType;
        this.userType = userType;
    }

    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }

    @Override
    public void onPermissionGranted() {
        // With location off, no ad is shown, and a dialog asks the user to turn location on
        // instead.
        if (SelectMethodActivity.isLocationEnabled(this.activity)) {
            AdManager.AdLoader adLoader = AdManager.Companion;
            SelectMethodActivity selectActivity = this.activity;
            // WifiScanLaunchCallback gets the same method and user types and runs when the ad flow
            // completes. The string Goto_wifi is passed along with it.
            adLoader.showAd(true, selectActivity, new WifiScanLaunchCallback(selectActivity, this.methodType, this.userType), "Goto_wifi");
        } else {
            SelectMethodActivity.showPrepareDialog(this.activity, "Location", "Please enable Location", "You need to allow location permission so that our app can scan near by devices, rest assure your location data wont leave your device!");
        }

    }
}
