package listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.callbacks.ClickHandler;
import app.listeners.MainClickListener;

/**
 * Posted by MainMenuActivity one second after start: kind 0 shows the notification-permission
 * prompt. Allow asks for the permission (MainClickListener kind 2), Not now records that the prompt
 * was handled (ClickHandler kind 4); both close the prompt.
 */
public final class PermissionRequestTask implements Runnable {
    public final MainMenuActivity activity;
    public final int kind;

    public PermissionRequestTask(MainMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainMenuActivity activity = this.activity;
        // The task runs after a delay, so the activity may have closed meanwhile. Showing a dialog
        // on a finishing or destroyed activity throws a window error.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, or the window feature request throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.notification_permission_dialog);
        // The button handlers only get the activity, so they reach the dialog through this field.
        activity.notificationPremDialog = dialog;
        // Both views must exist in the layout, or the next lines throw NullPointerException.
        View allow = dialog.findViewById(R.id.btnAllow);
        View cancel = dialog.findViewById(R.id.btnCancel);
        allow.setOnClickListener(new MainClickListener(activity, 2));
        cancel.setOnClickListener(new ClickHandler(activity, 4));
        dialog.show();
    }
}
