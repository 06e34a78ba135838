/*
 * Runs after an ad finishes. It closes the dialog and the hotspot activity, then checks the static
 * FileUtils.hotspotReservation. Only when a local-only hotspot reservation is held does it close
 * that reservation and return to the main menu.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.files.FileUtils;
import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class HotspotStopListener implements AdManager.AdActionCallback {
    public final Dialog dialog;
    public final HotSpotOldOrSenderActivity activity;

    public HotspotStopListener(Dialog dialog, HotSpotOldOrSenderActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Dismissing the dialog before finishing its activity keeps the dialog's window from
        // outliving the activity.
        this.dialog.dismiss();
        this.activity.finish();
        // With no reservation the activity just finishes and no main menu is started.
        if (FileUtils.hotspotReservation != null) {
            Log.e("TESTTAG", "CALLLED");

            WifiManager.LocalOnlyHotspotReservation hotspotReservation = FileUtils.hotspotReservation;
            kotlin.jvm.internal.Intrinsics.checkNotNull(hotspotReservation);
            // Closing the reservation releases the local-only hotspot the system granted.
            hotspotReservation.close();
            // FLAG_ACTIVITY_CLEAR_TOP: an existing main menu is brought forward and
            // the activities above it are removed.
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
