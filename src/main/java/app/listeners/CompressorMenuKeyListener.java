/*
 * Closes the compressor menu's dialog when the back key reaches it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;

public final class CompressorMenuKeyListener implements DialogInterface.OnKeyListener {

    public final CompressorMenuActivity activity;

    public CompressorMenuKeyListener(CompressorMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        CompressorMenuActivity compressorMenuActivity = activity;
        int i2 = CompressorMenuActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compressorMenuActivity, "this$0");
        // Key code 4 is KeyEvent.KEYCODE_BACK; every other key is left alone.
        if (i != 4) {
            return false;
        }
        // Any failure while dismissing is swallowed. False is returned on every path, so the key
        // still gets the dialog's default handling.
        try {
            activity.getDialog().dismiss();
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

}
