/*
 * Logs under the scan screen's tag when the Wi-Fi Direct channel is lost. It does not reinitialise
 * the channel or change any screen state.
 */
package app.listeners;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

public final class WifiChannelListener implements WifiP2pManager.ChannelListener {

    public final WifiScanActivity activity;

    public WifiChannelListener(WifiScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChannelDisconnected() {
        WifiScanActivity wifiScanActivity = activity;
        int i = WifiScanActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiScanActivity, "this$0");
        Log.e(wifiScanActivity.tag, "onChannelDisconnected: ");
    }

}
