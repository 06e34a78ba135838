/*
 * Finishes a send for HotSpotOldOrSenderActivity when mode is 0. If the socket is still open, it
 * shows a success dialog with Done and Send More actions. It then empties the shared pending path
 * list, closes the socket and marks the progress dialog completed with a snackbar and a full bar.
 * Any other mode only null-checks the owner cast to WifiScanActivity. The button and bar come from
 * fields ScreenInitRunnable sets in mode 0; without them run throws
 * UninitializedPropertyAccessException.
 */
package app.listeners;

import android.view.Window;
import android.app.Dialog;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.files.FileUtils;

import kotlin.jvm.internal.Intrinsics;
import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.Objects;

public final class SendCompleteRunnable implements Runnable {
    public final int mode;
    public final Object owner;

    /**
     * owner is cast to HotSpotOldOrSenderActivity for mode 0 and to WifiScanActivity otherwise, so
     * the activity passed in must match the mode.
     */
    public SendCompleteRunnable(AppCompatActivity activity, int i) {
        this.mode = i;
        this.owner = activity;
    }

    @Override
    public final void run() {
        SendCompleteRunnable sendCompleteRunnable = this;
        switch (sendCompleteRunnable.mode) {
            case 0:
                HotSpotOldOrSenderActivity hotSpotOldOrSenderActivity = (HotSpotOldOrSenderActivity) sendCompleteRunnable.owner;
                // The success dialog appears only while the socket is open; if it is already
                // closed the dialog is skipped, yet the cleanup below still runs.
                if (!hotSpotOldOrSenderActivity.getSocket().isClosed()) {
                    final Dialog dialog = new Dialog(hotSpotOldOrSenderActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    // Cancel is off here and for outside touches below, so only Done or Send More
                    // closes this dialog; key events go to NoOpKeyListener2.
                    dialog.setOnKeyListener(NoOpKeyListener2.instance);
                    dialog.setContentView(R.layout.layout_sending_succesful);
                    // Both views are used without a null check, so the layout must contain tvDone
                    // and tvSendMore or setOnClickListener throws NullPointerException.
                    final TextView textView = (TextView) dialog.findViewById(R.id.tvDone);
                    final TextView textView2 = (TextView) dialog.findViewById(R.id.tvSendMore);
                    dialog.setCanceledOnTouchOutside(false);
                    // Done gets a DialogLanguageClickListener and Send More an
                    // ActionClickListener3, each built with the activity, the dialog and mode 0.
                    textView.setOnClickListener(new DialogLanguageClickListener(hotSpotOldOrSenderActivity, dialog, 0));
                    textView2.setOnClickListener(new ActionClickListener3(hotSpotOldOrSenderActivity, dialog, 0));
                    if (!hotSpotOldOrSenderActivity.isFinishing() && !hotSpotOldOrSenderActivity.isDestroyed()) {
                        dialog.show();
                    }
                }
                FileUtils fileUtils = FileUtils.INSTANCE;
                // Clearing pendingPaths resets the shared list, so the total that
                // ProgressUpdateRunnable shows from its size becomes zero.
                FileUtils.pendingPaths.clear();
                try {
                    // Runs whether or not the dialog was shown. Any exception from close escapes
                    // run unchanged through rethrow and skips the button, snackbar and progress
                    // updates.
                    hotSpotOldOrSenderActivity.getSocket().close();
                } catch (Throwable thrown) {
                    // close() may throw a checked exception; it is passed on unchanged
                    throw rethrow(thrown);
                }


                Button button = hotSpotOldOrSenderActivity.btnCancelOrCompleted;
                if (button != null) {
                    button.setText("Completed");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnCancelOrCompleted");
                    throw null;
                }
                // The snackbar is attached to the activity's root view, so it appears on the
                // activity rather than on the dialog.
                ConstraintLayout root = hotSpotOldOrSenderActivity.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                fileUtils.showSnackbar(root, "Data Sent Successfully");
                ProgressBar progressBar = hotSpotOldOrSenderActivity.circularProgress;
                if (progressBar != null) {
                    // With the ProgressBar default maximum of 100, this fills the bar.
                    progressBar.setProgress(100);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("circularProgress");
                    throw null;
                }
            default:
                WifiScanActivity wifiScanActivity = (WifiScanActivity) sendCompleteRunnable.owner;
                int i = WifiScanActivity.DEFAULT_FLAG;
                // This mode does nothing beyond the null check on the owner.
                Objects.requireNonNull(wifiScanActivity);
                return;
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The cast to T is erased at run
     * time, so a checked exception can leave run, which declares none. The RuntimeException return
     * type lets callers write throw rethrow(...) to end the branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
