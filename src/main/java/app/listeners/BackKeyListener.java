/*
 * Handles key presses on a dialog owned by the sender activity. When the back key is released, it
 * stops any sending job that is still active, closes the owner's socket and connection dialog, and
 * then returns to the main menu. It always returns false, so the dialog keeps its default handling
 * for every key, the back key included.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final HotSpotOldOrSenderActivity activity;

    public BackKeyListener(HotSpotOldOrSenderActivity hotSpotOldOrSenderActivity) {
        this.activity = hotSpotOldOrSenderActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        try {
            HotSpotOldOrSenderActivity owner = this.activity;
            int senderFlag = HotSpotOldOrSenderActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // Every key other than back passes through.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                // Cleanup runs only when a sending job exists and is still active. Otherwise the
                // socket and connection dialog are left as they are, and only the navigation below
                // happens.
                if (!(owner.sendingJob == null || !owner.getSendingJob().isActive())) {
                    owner.getSendingJob().cancel(null);
                    owner.getSocket().close();
                    owner.getConnectionDialog().dismiss();
                }
                // FLAG_ACTIVITY_CLEAR_TOP: the existing main menu instance is
                // brought back rather than stacked again.
                owner.startActivity(new Intent(owner.getApplicationContext(), MainMenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            // Returning false leaves the event unconsumed, so the dialog's own key handling still
            // runs after this listener.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
