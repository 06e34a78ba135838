/*
 * Closes the saved PDF screen's long-press dialog when the back key reaches it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.example.smartswitchfahadnew.activities.SavedPdfActivity;

public final class SavedPdfKeyListener implements DialogInterface.OnKeyListener {

    public final SavedPdfActivity activity;

    public SavedPdfKeyListener(SavedPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        SavedPdfActivity savedPdfActivity = activity;
        int i2 = SavedPdfActivity.DEFAULT_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedPdfActivity, "this$0");
        // Other keys pass through. The key listener is called for both press and release, so the
        // dismiss runs twice per back press. Returning false leaves the event to the dialog's own
        // handling.
        if (i == KeyEvent.KEYCODE_BACK) {
            Dialog dialog = activity.dialogLong;
            if (dialog != null) {
                dialog.dismiss();
                return false;
            }
            // dialogLong must already be assigned; if it is null, this throws
            // UninitializedPropertyAccessException.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialogLong");
            throw null;
        }
        return false;
    }

}
