/*
 * Closes a dialog on tap. Mode 0 only closes it, and any other mode also stores the privacy
 * agreement flag.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.PermissionActivity;

import io.paperdb.Paper;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public PrivacyDialogClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Dialog dialog = this.dialog;
                boolean z = MainMenuActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Checking isShowing first means a tap on an already closed dialog does nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                Dialog dialog2 = this.dialog;
                int i = PermissionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                // Paper stores the flag on disk under book custom_prefs and key is_privacy_agreed,
                // so the agreement outlives the process. The dialog is closed first, so it is gone
                // even if the write throws.
                Paper.book("custom_prefs").write("is_privacy_agreed", Boolean.TRUE);
                break;
            }
        }
    }
}
