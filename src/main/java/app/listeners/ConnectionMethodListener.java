/*
 * Decides what happens after the runtime permission request is granted. Location services must be
 * switched on first. Senders also need the system write-settings permission, and only then is an
 * ad loaded whose callback opens the sender or receiver hotspot screen. Each missing requirement
 * shows an explanatory dialog instead.
 */
package app.listeners;

import android.provider.Settings;

import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;

public final class ConnectionMethodListener implements PermissionListener {
    public final SelectMethodActivity activity;

    public final String userType;
    public final String methodType;

    /**
     * userType comes before methodType here, while both hotspot actions take methodType first; the
     * calls below pass them in the matching order.
     */
    public ConnectionMethodListener(SelectMethodActivity selectMethodActivity, String str, String str2) {
        activity = selectMethodActivity;
        userType = str;
        methodType = str2;
    }

    @Override
    public void onPermissionDenied(List<String> list) {
    }

    @Override
    // com.gun0912.tedpermission.PermissionListener
    public void onPermissionGranted() {
        SelectMethodActivity selectMethodActivity = activity;
        if (SelectMethodActivity.isLocationEnabled(selectMethodActivity)) {
            // Only the exact string "Sender" takes the sender path; any other value, null
            // included, falls through to the receiver branch.
            if (Intrinsics.areEqual(userType, "Sender")) {
                if (!Settings.System.canWrite(selectMethodActivity.getApplicationContext())) {
                    SelectMethodActivity.showPrepareDialog(selectMethodActivity, "Settings", "Please enable settings", "You need to allow settings so that our app can automatically connect to wifi and you dont have to do anything");
                    return;
                }
                // An exception thrown by loadAd is caught and dropped, so the screen simply stays
                // where it is.
                try {
                    AdManager.instance.loadAd(true, selectMethodActivity, new SenderHotspotAction(selectMethodActivity, methodType, userType), "GoToHotspot");
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            try {
                AdManager.instance.loadAd(true, selectMethodActivity, new ReceiverHotspotAction(selectMethodActivity, methodType, userType), "GoToHotspot_Receiver");
                return;
            } catch (Exception unused) {
                return;
            }
        }
        SelectMethodActivity.showPrepareDialog(selectMethodActivity, "Location", "Please enable Location", "You need to allow location permission so that our app can scan near by devices, rest assure your location data wont leave your device!");
    }
}
