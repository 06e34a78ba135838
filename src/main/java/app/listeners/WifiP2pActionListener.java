/*
 * Wi-Fi Direct action callback for the scan screen: when the requested operation succeeds, it goes
 * on to peer discovery on the activity.
 */
package app.listeners;

import android.net.wifi.p2p.WifiP2pManager;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

public final class WifiP2pActionListener implements WifiP2pManager.ActionListener {
    public final WifiScanActivity activity;

    @Override
    // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public void onSuccess() {
        WifiScanActivity wifiScanActivity = activity;
        int i = WifiScanActivity.DEFAULT_FLAG;
        // Runs inside the callback, after the earlier Wi-Fi Direct request has reported success.
        wifiScanActivity.startPeerDiscovery();
    }

    public WifiP2pActionListener(WifiScanActivity wifiScanActivity) {
        this.activity = wifiScanActivity;
    }

    @Override
    // android.net.wifi.p2p.WifiP2pManager.ActionListener
    public void onFailure(int i) {
    }
}
