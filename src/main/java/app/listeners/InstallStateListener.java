/*
 * Watches in-app update progress for the main menu and prompts the user once the update has been
 * fetched.
 */
package app.listeners;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final MainMenuActivity activity;

    public InstallStateListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        boolean z = MainMenuActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(obj, "installState");
        // Only status 11 shows the snackbar; every other status reaching this listener is ignored.
        if (obj.installStatus() == 11) {
            activity.showUpdateDownloadedSnackbar();
        }
    }

}
