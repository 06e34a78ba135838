/*
 * Connection listener for the Wi-Fi scan screen. On success it shows a snackbar. A receiver then
 * moves to the file receiving screen with the scan activity's types and the scan activity closes,
 * while any other user type starts the transfer if files are selected. Failure does nothing.
 */
package app.listeners;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.smartswitchfahadnew.activities.FileReceivingActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import app.files.FileUtils;
import connection.ConnectionListener;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class WifiConnectCallback implements ConnectionListener {
    public final WifiScanActivity activity;

    public WifiConnectCallback(WifiScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
        FileUtils fileUtils = FileUtils.instance;
        ConstraintLayout root = this.activity.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        fileUtils.showSnackbar(root, "Success");
        // Only the exact string Receiver takes the receiving path. Any other value, including
        // null, goes down the sender path.
        if (Intrinsics.areEqual(this.activity.userType, "Receiver")) {
            this.activity.startActivity((new Intent(this.activity.getApplicationContext(), FileReceivingActivity.class)).putExtra("sendingType", this.activity.sendingType).putExtra("methodType", this.activity.methodType).putExtra("userType", this.activity.userType));
            // finish removes the scan screen, so going back from the receiving screen does not
            // return to it.
            this.activity.finish();
        } else {
            String tag = this.activity.tag;
            Log.e(tag, "onConnectionSuccessFull: " + this.activity.sendingType);
            Intrinsics.areEqual(this.activity.sendingType, "SmartSwitch");
            // The scan activity stays open on the sender path.
            WifiScanActivity.startTransferIfFilesSelected(this.activity);
        }

    }
}
