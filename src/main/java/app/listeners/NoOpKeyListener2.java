/*
 * A dialog key listener, shared through one static instance, that handles no keys. It always
 * returns false, which leaves every key event to the dialog's default handling.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;

public final class NoOpKeyListener2 implements DialogInterface.OnKeyListener {
    public static final NoOpKeyListener2 instance = new NoOpKeyListener2();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int senderFlag = HotSpotOldOrSenderActivity.DEFAULT_FLAG;
        return false;
    }
}
