/*
 * Key listener for dialogs that never consumes a key: returning false lets the dialog handle every
 * key event, Back included, as it normally would.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.smartswitchfahadnew.activities.DisplayCompressVidActivity;

public final class PassThroughKeyListener implements DialogInterface.OnKeyListener {
    public static final PassThroughKeyListener INSTANCE = new PassThroughKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i1 = DisplayCompressVidActivity.DEFAULT_FLAG;
        return false;
    }
}
