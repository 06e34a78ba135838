/*
 * Receives AppUpdateInfo from an update check. When the install status reports the update as
 * downloaded, it asks the main menu to show its update-downloaded snackbar, and every other status
 * does nothing.
 */
package app.listeners;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppUpdateCallback extends Lambda implements Function1 {

    public final MainMenuActivity mainMenu;

    public AppUpdateCallback(MainMenuActivity activity) {
        super(1);
        this.mainMenu = activity;
    }

    @Override
    public Object invoke(Object value) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo)value;
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        // 11 is InstallStatus.DOWNLOADED in Play Core.
        if (appUpdateInfo.installStatus() == 11) {
            MainMenuActivity activity = this.mainMenu;
            boolean flag = MainMenuActivity.flag;
            activity.showUpdateDownloadedSnackbar();
        }

        // Unit is returned because this is a one-argument Kotlin function.
        return Unit.INSTANCE;
    }
}
