/*
 * Writes a one-line receive-progress summary into the activity's details text view. It changes a
 * view, so it has to run on the UI thread.
 */
package app.listeners;

import android.widget.TextView;

import com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TransferDetailsUpdater implements Runnable {
    public final FileReceivingMelsaRenActivity activity;

    public final String percent;
    public final String filesTransferred;
    public final String totalFiles;

    /**
     * The three strings come in the order total, transferred, percent.
     */
    public TransferDetailsUpdater(FileReceivingMelsaRenActivity fileReceivingMelsaRenActivity, String totalFiles, String filesTransferred, String percent) {
        activity = fileReceivingMelsaRenActivity;
        this.totalFiles = totalFiles;
        this.filesTransferred = filesTransferred;
        this.percent = percent;
    }

    @Override
    public final void run() {
        FileReceivingMelsaRenActivity fileReceivingMelsaRenActivity = activity;
        String str = totalFiles;
        String str2 = filesTransferred;
        String str3 = percent;
        int i = FileReceivingMelsaRenActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fileReceivingMelsaRenActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$totalFiles");
        Intrinsics.checkNotNullParameter(str2, "$filesTransferred");
        Intrinsics.checkNotNullParameter(str3, "$percent");
        // tvDetails is bound in ScreenActionTask's type 0 branch; if it is still null, this throws
        // UninitializedPropertyAccessException.
        TextView textView = fileReceivingMelsaRenActivity.tvDetails;
        if (textView != null) {
            // The percent is passed without a sign because "%" is appended: ("10", "4", "40")
            // shows "Receiving data 10 files, 4 files received and 40% completed".
            textView.setText("Receiving data " + str + " files, " + str2 + " files received and " + str3 + "% completed");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvDetails");
            throw null;
        }
    }
}
