/*
 * Key listener for the compressor activity's dialog that dismisses that dialog when the back key
 * arrives.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CompressorKeyListener implements DialogInterface.OnKeyListener {
    public final CompressorVideoActivity activity;

    public CompressorKeyListener(CompressorVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        CompressorVideoActivity videoActivity = this.activity;
        int flag = CompressorVideoActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(videoActivity, "this$0");
        // 4 is the back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            videoActivity.getDialog().dismiss();
        }

        // Returning false lets the dialog also handle the key itself. The check ignores the
        // event's action, so both key down and key up reach the dismiss.
        return false;
    }
}
