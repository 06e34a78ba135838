/*
 * Wraps the Play in-app update client for one activity. The constructor creates the client and
 * registers an UpdateStateListener, which sets isUpdateDownloaded in in_app_update_prefs when a
 * flexible download finishes. showRestartSnackbar reads that flag and offers a RESTART action
 * whose kind 0 ClickHandler completes the install and clears the flag.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateManager {
    public final AppCompatActivity activity;
    public AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener listener;
    public final SharedPreferences prefs;
    /**
     * The Play update type used for the flow and compared by the listener, where 0 means flexible.
     */
    public final int updateType;

    public UpdateManager(AppCompatActivity activity, int updateType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.updateType = updateType;
        this.prefs = activity.getSharedPreferences("in_app_update_prefs", Context.MODE_PRIVATE);
        this.listener = new UpdateStateListener(this);
        AppUpdateManager updateClient = AppUpdateManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(updateClient, "create(...)");
        this.appUpdateManager = updateClient;
        updateClient.registerListener(this.listener);
    }

    public final void showRestartSnackbar(View view) {
        if (this.prefs.getBoolean("isUpdateDownloaded", false)) {
            // Duration -2 is indefinite, so the snackbar stays until the action is pressed or it
            // is dismissed.
            Snackbar snackbar = Snackbar.make(view, "An update has just been downloaded.", -2);
            snackbar.setAction("RESTART", new ClickHandler(this, 0));
            snackbar.show();
        }
    }
}
