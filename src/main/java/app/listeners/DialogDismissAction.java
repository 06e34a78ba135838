/*
 * Ad-completion callback that closes the given dialog and then finishes the file-receiving
 * activity.
 */
package app.listeners;

import android.app.Dialog;

import com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;

public final class DialogDismissAction implements AdManager.AdActionCallback {
    public final Dialog dialog;
    public final FileReceivingMelsaRenActivity activity;

    public DialogDismissAction(Dialog dialog, FileReceivingMelsaRenActivity fileReceivingMelsaRenActivity) {
        this.dialog = dialog;
        this.activity = fileReceivingMelsaRenActivity;
    }

    @Override
    // AdManager.AdActionCallback
    public void onComplete() {
        // The dialog is dismissed before finish so it is not left showing over an activity that is
        // closing.
        dialog.dismiss();
        activity.finish();
    }
}
