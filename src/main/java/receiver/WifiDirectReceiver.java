package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import app.listeners.CrashReportObserver;

/**
 * Registered by WifiScanActivity for the four Wi-Fi Direct broadcasts: reports the Wi-Fi Direct
 * state, asks for the peer list when it changes and hands the connection info to the listener once
 * a group is connected.
 */
public final class WifiDirectReceiver extends BroadcastReceiver {
    private final WifiScanActivity activity;
    private final WifiP2pManager manager;
    private final WifiP2pManager.Channel channel;
    private final WifiP2pManager.PeerListListener peerListListener;
    private final WifiP2pManager.ConnectionInfoListener connectionInfoListener;
    private final CrashReportObserver wifiStateCallback;

    public WifiDirectReceiver(WifiScanActivity activity, WifiP2pManager manager, WifiP2pManager.Channel channel,
                              WifiP2pManager.PeerListListener peerListListener,
                              WifiP2pManager.ConnectionInfoListener connectionInfoListener,
                              CrashReportObserver wifiStateCallback) {
        this.activity = activity;
        this.manager = manager;
        this.channel = channel;
        this.peerListListener = peerListListener;
        this.connectionInfoListener = connectionInfoListener;
        this.wifiStateCallback = wifiStateCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // action may be null. Since the constants call equals, a null or unknown action simply
        // matches no branch.
        String action = intent.getAction();
        if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
            // -1 is the default when the extra is absent, and it counts as not enabled.
            int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
            // Only ENABLED reports true; DISABLED and any other value report false.
            wifiStateCallback.onWifiStateChanged(state == WifiP2pManager.WIFI_P2P_STATE_ENABLED);
        } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
            try {
                // requestPeers needs the location or nearby-devices permission. Without it, a
                // SecurityException is logged and the peer listener is not called.
                manager.requestPeers(channel, peerListListener);
            } catch (SecurityException e) {
                Log.e(activity.tag, "requestPeers: " + e.getMessage());
            }
        } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
            // Missing or disconnected network info is ignored, so a disconnect never reaches the
            // connection listener.
            if (networkInfo != null && networkInfo.isConnected()) {
                // The broadcast carries the group info; without it the manager is asked for it.
                WifiP2pInfo info = intent.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO);
                if (info != null) {
                    connectionInfoListener.onConnectionInfoAvailable(info);
                } else {
                    // The answer comes later through the same listener, so it must handle info
                    // from either path.
                    manager.requestConnectionInfo(channel, connectionInfoListener);
                }
            }
        } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
            // Only logged; no device details are read from the broadcast.
            Log.e(activity.tag, "onReceive: this device changed");
        }
    }
}
