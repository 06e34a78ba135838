/*
 * Ad callback that dismisses the given dialog and then finishes the hotspot activity once the ad
 * flow completes.
 */
package app.listeners;

import android.app.Dialog;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class DismissAndFinishCallback implements AdManager.AdActionCallback {
    public final Dialog dialog;
    public final HotSpotOldOrSenderActivity activity;

    public DismissAndFinishCallback(Dialog dialog, HotSpotOldOrSenderActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The dialog is dismissed before finish so it is not left attached to the closing
        // activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
