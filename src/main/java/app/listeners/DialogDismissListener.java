/*
 * Closes a dialog when its button is tapped, for one of several screens chosen by the mode given
 * at construction.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.example.smartswitchfahadnew.activities.compressor.CompressorSuccessActivity;

public final class DialogDismissListener implements android.view.View.OnClickListener {
    /**
     * Modes 0 and 1 have their own branches and any other value takes the default one, so no value
     * is rejected.
     */
    public final int mode;
    /**
     * The dialog stays referenced for as long as the view keeps this listener.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode selects which screen's dialog this closes: 0 main menu, 1 Wi-Fi scan, anything else
        // the compressor delete dialog or the remove-ads privacy dialog.
        switch (mode) {
            // All three branches do the same unconditional dismiss and differ only in the
            // parameter name the null check reports. Each branch throws before dismissing if the
            // dialog is null.
            case 0: {
                Dialog dialog = this.dialog;
                boolean z = MainMenuActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            case 1: {
                Dialog dialog2 = this.dialog;
                int i = WifiScanActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                break;
            }
            default: {
                Dialog dialog3 = this.dialog;
                int i2 = CompressorSuccessActivity.defaultCode;
                Intrinsics.checkNotNullParameter(dialog3, "$deleteDialog");
                dialog3.dismiss();
                break;
            }
        }
    }
}
