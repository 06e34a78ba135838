/*
 * A dialog key listener that returns false for every key event, so the dialog's default key
 * handling always runs; two preset instances serve two screens.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    /**
     * Shared instances; the listener holds no mutable state, so one instance can serve many
     * dialogs.
     */
    public static final KeyDismissListener FILE_RECEIVING_INSTANCE = new KeyDismissListener(0);
    public static final KeyDismissListener SAVED_PDF_INSTANCE = new KeyDismissListener(1);

    /**
     * Chooses the branch, though both branches return false.
     */
    public final int action;

    public KeyDismissListener(int action) {
        this.action = action;
    }

    /**
     * Never consumes the key event.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (action)
        {

            case 0:
                //FileReceivingMelsaRenActivity
                return false;

            default:
                //SavedPdfActivity
                return false;
        }

    }
}
