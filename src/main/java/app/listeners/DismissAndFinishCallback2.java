/*
 * Ad completion callback that dismisses a dialog and then finishes the activity, both held from
 * construction.
 */
package app.listeners;

import android.app.Dialog;

import com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager.AdActionCallback;

public final class DismissAndFinishCallback2 implements AdActionCallback {
    public final Dialog dialog;
    public final FileReceivingMelsaRenActivity activity;

    public DismissAndFinishCallback2(Dialog dialog, FileReceivingMelsaRenActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The dialog is dismissed first, while the activity that hosts its window is still
        // running.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
