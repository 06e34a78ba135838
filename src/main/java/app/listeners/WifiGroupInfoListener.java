/*
 * Removes the current Wi-Fi Direct group, if there is one, when the scan screen's group query
 * answers.
 */
package app.listeners;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

public final class WifiGroupInfoListener implements WifiP2pManager.GroupInfoListener {

    public final WifiScanActivity activity;

    public WifiGroupInfoListener(WifiScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupInfoAvailable(WifiP2pGroup p2pGroup) {
        WifiScanActivity wifiScanActivity = activity;
        int i = WifiScanActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiScanActivity, "this$0");
        // A null group leaves everything untouched.
        if (p2pGroup != null) {
            try {
                WifiP2pManager wifiP2pManager = activity.wifiP2pManager;
                // wifiP2pManager must be set. If it is null the check throws, and that failure,
                // like any failure from removeGroup, is caught and logged. The removal result is
                // reported later to WifiP2pActionListener.
                kotlin.jvm.internal.Intrinsics.checkNotNull(wifiP2pManager);
                wifiP2pManager.removeGroup(activity.channel, new WifiP2pActionListener(activity));
            } catch (Exception e) {
                Log.e(activity.tag, "disconnectWifiDirectIfConnected: " + e.getMessage());
            }
        }
    }

}
