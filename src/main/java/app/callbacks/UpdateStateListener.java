/*
 * Listens to Play install progress for one UpdateManager. When a flexible update finishes
 * downloading, it records that in the manager's preferences and broadcasts UPDATE_DOWNLOADED from
 * the manager's activity.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final UpdateManager manager;

    public UpdateStateListener(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        UpdateManager updateManager = this.manager;
        InstallState state = (InstallState) obj;
        Intrinsics.checkNotNullParameter(updateManager, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        // Status 11 is DOWNLOADED and type 0 is flexible; the flag is saved before the broadcast,
        // so a receiver that calls showRestartSnackbar reads true.
        if (state.installStatus() == 11 && updateManager.updateType == 0) {
            updateManager.prefs.edit().putBoolean("isUpdateDownloaded", true).apply();
            Intent intent = new Intent("UPDATE_DOWNLOADED");
            updateManager.activity.sendBroadcast(intent);
        }
    }
}
