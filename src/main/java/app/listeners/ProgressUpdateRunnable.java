/*
 * Refreshes the sending progress dialog of HotSpotOldOrSenderActivity with the current file
 * number, the percentage held in a shared DoubleRef and the count of pending files. It reads the
 * views that ScreenInitRunnable stores in mode 0, so that must run first. A missing view makes run
 * throw UninitializedPropertyAccessException, leaving the views after it unchanged. Because it
 * sets view text, it must run on the UI thread.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.files.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import kotlin.jvm.internal.Ref;

import java.util.Arrays;

public final class ProgressUpdateRunnable implements Runnable {
    public final HotSpotOldOrSenderActivity activity;
    public final int index;
    /**
     * A mutable holder kept by reference, so each run reads whatever value element has at that
     * moment.
     */
    public final Ref.DoubleRef progress;

    public ProgressUpdateRunnable(HotSpotOldOrSenderActivity hotSpotOldOrSenderActivity, int i, Ref.DoubleRef transferProgress) {
        this.activity = hotSpotOldOrSenderActivity;
        this.index = i;
        this.progress = transferProgress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HotSpotOldOrSenderActivity hotSpotOldOrSenderActivity = this.activity;
        int i = this.index;
        Ref.DoubleRef transferProgress = this.progress;
        TextView textView = hotSpotOldOrSenderActivity.tvDialogFilesNumber;
        if (textView != null) {
            // index is zero-based, so index 0 shows "1 Sending".
            textView.setText((i + 1) + " Sending");
            TextView textView2 = hotSpotOldOrSenderActivity.tvDialogFilesPercent;
            if (textView2 != null) {
                StringBuilder sb = new StringBuilder();
                // Two decimal places in the default locale: a progress of 42.5 shows "42.50 %", or
                // "42,50 %" where the decimal separator is a comma.
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(transferProgress.element)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                sb.append(format);
                sb.append(" %");
                textView2.setText(sb.toString());
                TextView textView3 = hotSpotOldOrSenderActivity.tvNumberOfFiles2;
                if (textView3 != null) {
                    // The total is the size of the shared pending path list at the moment of this
                    // run.
                    textView3.setText(FileUtils.pendingPaths.size() + " Total");
                    ProgressBar progressBar = hotSpotOldOrSenderActivity.circularProgress;
                    if (progressBar != null) {
                        // The cast truncates toward zero, so 42.99 sets the bar to 42.
                        progressBar.setProgress((int) transferProgress.element);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("circularProgress");
                        // Never reached, because the call above always throws; the same holds for
                        // each later throw null.
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvNumberOfFiles2");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvDialogFilesPercent");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvDialogFilesNumber");
        throw null;
    }
}
