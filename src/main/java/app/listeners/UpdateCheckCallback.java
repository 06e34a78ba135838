/*
 * Acts on a finished update check only when an update is available and the flexible type is
 * allowed. In that case it first registers the activity's install-state listener on its
 * taskRunner, then starts the update flow from MainMenuActivity. A SendIntentException during the
 * start is printed and reported through onUpdateFailed. When no update is available, the
 * activity's tag is used to log that.
 */
package app.listeners;

import android.content.IntentSender;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the result of an update check and starts a flexible in-app update when one is
 * available.
 */
public final class UpdateCheckCallback extends Lambda<Unit> implements Function1<AppUpdateInfo, Unit> {

    public final MainMenuActivity activity;

    public UpdateCheckCallback(MainMenuActivity mainMenuActivity) {
        super(1);
        this.activity = mainMenuActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AppUpdateInfo appUpdateInfo) {
        AppUpdateInfo appUpdateInfo2 = appUpdateInfo;
        // In Play Core, 2 is UpdateAvailability.UPDATE_AVAILABLE, and any other availability only
        // logs. If an update is available but type 0 (FLEXIBLE) is not allowed, nothing happens
        // and nothing is logged.
        if (appUpdateInfo2.updateAvailability() == 2) {
            if (appUpdateInfo2.isUpdateTypeAllowed(0)) {
                AppUpdateManager appUpdateManager = this.activity.taskRunner;
                Intrinsics.checkNotNull(appUpdateManager);
                InstallStateUpdatedListener installStateUpdatedListener = this.activity.installStateUpdatedListener;
                Intrinsics.checkNotNull(installStateUpdatedListener);
                // The listener is registered before the flow starts, so it is in place for the
                // install-state changes the flow produces; checkNotNull throws if taskRunner or
                // the listener is null.
                appUpdateManager.registerListener(installStateUpdatedListener);
                MainMenuActivity mainMenuActivity = this.activity;
                Objects.requireNonNull(mainMenuActivity);
                try {
                    if (false) {
                        throw new IntentSender.SendIntentException();
                    }
                    AppUpdateManager appUpdateManager2 = mainMenuActivity.taskRunner;
                    Intrinsics.checkNotNull(appUpdateManager2);
                    // The arguments are update type 0 (FLEXIBLE), the activity that receives the
                    // result, and request code 222.
                    appUpdateManager2.startUpdateFlowForResult(appUpdateInfo2, 0, mainMenuActivity, 222);
                } catch (IntentSender.SendIntentException e10) {
                    e10.printStackTrace();
                    mainMenuActivity.onUpdateFailed();
                }
            }
        } else {
            Log.e(this.activity.tag, "checkForAppUpdate: No update available");
        }
        return Unit.INSTANCE;
    }
}
