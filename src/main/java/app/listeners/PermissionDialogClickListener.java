/*
 * Dialog button handler that closes the dialog and then runs the permission activity's permission
 * check again.
 */
package app.listeners;

import android.content.DialogInterface;

import com.example.smartswitchfahadnew.activities.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final PermissionActivity activity;

    public PermissionDialogClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionActivity permissionActivity = this.activity;
        int flag = PermissionActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
        // which is ignored, so every button of the dialog leads to the same dismiss and recheck.
        dialog.dismiss();
        permissionActivity.checkPermissions();
    }
}
