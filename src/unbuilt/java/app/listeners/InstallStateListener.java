package app.listeners;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.google.android.play.core.install.InstallState;

public final class InstallStateListener implements l9.b_2 {

    public final MainMenuActivity activity;

    public InstallStateListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        boolean z = MainMenuActivity.DEFAULT_FLAG;
        f4.g_2.t(activity, "this$0");
        f4.g_2.t((InstallState) obj, "installState");
        // State 11 triggers the downloaded-update handling; other states are ignored.
        if (((InstallState) obj).c() == 11) {
            activity.onUpdateDownloaded();
        }
    }

}
