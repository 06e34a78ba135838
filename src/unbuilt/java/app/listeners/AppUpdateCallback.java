package app.listeners;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import appupdate.AppUpdateInfo;
import functions.Consumer;
import lambdas.Lambda;
import nullchecks.Intrinsics;
import unit.Unit;

/**
 * Runs when an app update query returns and acts only when the update has finished downloading.
 * Always returns Unit, so the caller gets no signal about whether anything happened.
 */
public final class AppUpdateCallback extends Lambda implements Consumer {

    public final MainMenuActivity mainMenu;

    public AppUpdateCallback(MainMenuActivity activity) {
        super(1);
        this.mainMenu = activity;
    }

    @Override
    public Object accept(Object value) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo)value;
        Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
        // Status 11 is the only value handled here. Every other status is ignored.
        if (appUpdateInfo.status == 11) {
            MainMenuActivity activity = this.mainMenu;
            // The read value is unused, so removing this read changes nothing.
            boolean flag = MainMenuActivity.flag;
            activity.onUpdateDownloaded();
        }

        return Unit.INSTANCE;
    }
}
