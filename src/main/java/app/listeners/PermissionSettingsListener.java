/*
 * A dialog button handler that closes the dialog and opens the system app-details settings page
 * for this app's own package, where its permissions can be changed.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.smartswitchfahadnew.activities.PermissionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public PermissionSettingsListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        int permissionFlag = PermissionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        // The URI takes the form package:<this app's package name>. That makes the settings action
        // open this app's page rather than a general list.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
        // FLAG_ACTIVITY_NEW_TASK: the settings screen opens in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
