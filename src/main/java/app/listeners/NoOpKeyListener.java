/*
 * Lets every key press through untouched, because returning false leaves each key, back included,
 * to the dialog's default handling. The listener keeps no state, so the shared INSTANCE can serve
 * any dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity;

public final class NoOpKeyListener implements DialogInterface.OnKeyListener {

    public static final NoOpKeyListener INSTANCE = new NoOpKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = FileReceivingMelsaRenActivity.DEFAULT_CODE;
        return false;
    }
}
