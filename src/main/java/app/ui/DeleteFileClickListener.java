/*
 * Handles the confirm button of the delete dialog. It dismisses the dialog and tries to delete the
 * destination file. A short snackbar appears only when the file is already gone after the first
 * delete attempt.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.example.smartswitchfahadnew.activities.compressor.CompressorSuccessActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

// Deletes the compressed file after confirmation and closes the success screen.
public final class DeleteFileClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final File destFile;
    public final CompressorSuccessActivity activity;

    public DeleteFileClickListener(Dialog dialog, File destFile, CompressorSuccessActivity activity) {
        this.dialog = dialog;
        this.destFile = destFile;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int defaultCode = CompressorSuccessActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this.dialog, "$deleteDialog");
        Intrinsics.checkNotNullParameter(this.destFile, "$destFile");
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.dialog.dismiss();
        try {
            this.destFile.delete();
            // If the file still exists after delete(), one more delete is tried and no message is
            // shown. The duration -1 passed to Snackbar.make is LENGTH_SHORT.
            if (this.destFile.exists()) {
                this.destFile.delete();
            } else {
                Snackbar.make(this.activity.getBinding().getRoot(), "File deleted successfully", -1).show();
            }
        } catch (Exception ignored) {
        } finally {
            // The finally block closes the success screen in every outcome, including when an
            // exception is thrown and silently swallowed by the empty catch.
            this.activity.finish();
        }
    }
}
