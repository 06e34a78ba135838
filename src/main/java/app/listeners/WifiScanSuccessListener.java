/*
 * Reacts to a successful connection from the Wi-Fi scan screen. It shows a "Success" snackbar,
 * then, for the receiver, opens the file-receiving screen and closes the scan screen. For every
 * other user type, it hands off to WifiScanActivity.startTransferIfFilesSelected.
 */
package app.listeners;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.smartswitchfahadnew.activities.FileReceivingActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import app.files.FileUtils;

import connection.ConnectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class WifiScanSuccessListener implements ConnectionListener {
    public final WifiScanActivity activity;

    @Override
    // connection.ConnectionListener
    public void onFailure() {
    }

    @Override
    // connection.ConnectionListener
    public void onSuccess() {
        FileUtils fileUtils = FileUtils.instance;
        ConstraintLayout root = activity.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        fileUtils.showSnackbar(root, "Success");
        // Only the exact string "Receiver" takes this branch; any other userType, null included,
        // goes down the sending path.
        if (Intrinsics.areEqual(activity.userType, "Receiver")) {
            ConstraintLayout root2 = activity.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            fileUtils.showSnackbar(root2, "FileReceivingActivity is starting");
            // The three extras are read from the activity's fields at this moment, and finish
            // removes the scan screen so Back does not return to it.
            activity.startActivity(new Intent(activity.getApplicationContext(), FileReceivingActivity.class).putExtra("sendingType", activity.sendingType).putExtra("methodType", activity.methodType).putExtra("userType", activity.userType));
            activity.finish();
            return;
        } else {
            ConstraintLayout root3 = activity.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
            fileUtils.showSnackbar(root3, "FileSendingActivity is starting");
            Intrinsics.areEqual(activity.sendingType, "SmartSwitch");
            WifiScanActivity.startTransferIfFilesSelected(activity);
        }
    }

    public WifiScanSuccessListener(WifiScanActivity wifiScanActivity) {
        this.activity = wifiScanActivity;
    }
}
