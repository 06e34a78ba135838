/*
 * Starts the file transfer link once Wi-Fi Direct connection details arrive for the scan screen.
 * The group owner runs a server thread, and any other device runs a client thread aimed at the
 * owner's address. Each thread reports back through its own callback bound to the activity. A
 * snackbar on the screen's root tells the user which role was taken.
 */
package app.listeners;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import java.net.InetAddress;

import app.files.FileUtils;
import app.transfer.ClientThread;
import app.transfer.ServerThread;

public final class WifiConnectionInfoListener implements WifiP2pManager.ConnectionInfoListener {

    public final WifiScanActivity activity;

    public WifiConnectionInfoListener(WifiScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo) {
        WifiScanActivity wifiScanActivity = activity;
        int i = WifiScanActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiScanActivity, "this$0");
        InetAddress inetAddress = wifiP2pInfo.groupOwnerAddress;
        Log.e(activity.tag, "initializeVariables: ");
        // The server side runs only when a group exists and this device owns it. Every other case,
        // including no group at all, falls through to the client path.
        if (wifiP2pInfo.groupFormed && wifiP2pInfo.isGroupOwner) {
            try {
                FileUtils fileUtils = FileUtils.instance;
                ConstraintLayout root = activity.getBinding().getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                fileUtils.showSnackbar(root, "Connecting Server");
                new ServerThread(new WifiConnectCallback(activity)).start();
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            FileUtils fileUtils2 = FileUtils.instance;
            ConstraintLayout root2 = activity.getBinding().getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            fileUtils2.showSnackbar(root2, "Connecting Client");
            // A null owner address or a null host string throws here. The exception is caught
            // below and its text is shown in a snackbar, and no client is started.
            String hostAddress = inetAddress.getHostAddress();
            kotlin.jvm.internal.Intrinsics.checkNotNull(hostAddress);
            new ClientThread(hostAddress, new WifiScanSuccessListener(activity)).start();
        } catch (Exception e) {
            Log.e("TESTTAG", "Exception " + e.getMessage());
            FileUtils fileUtils3 = FileUtils.instance;
            ConstraintLayout root3 = activity.getBinding().getRoot();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
            fileUtils3.showSnackbar(root3, "Exception1:" + e.getMessage());
        }
    }

}
