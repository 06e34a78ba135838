/*
 * A dialog button handler that closes the dialog and then finishes the owning PermissionActivity.
 * Whichever button it is attached to, the permission screen is left.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.example.smartswitchfahadnew.MyApp;
import com.example.smartswitchfahadnew.activities.PermissionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDismissListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public PermissionDismissListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        int permissionFlag = PermissionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Dismissing comes first, so the dialog does not outlive the activity that finish tears
        // down next.
        dialog.dismiss();
        boolean appFlag = MyApp.DEFAULT_FLAG;
        activity.finish();
    }
}
