package app.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.smartswitchfahadnew.activities.compressor.CompressVideoFeatureActivity;

import kotlin.jvm.internal.Intrinsics;

// Helper runnable for updating progress in the compression activity.
public final class ProgressUpdater implements Runnable {

    public final CompressVideoFeatureActivity activity;
    public final float progress;

    // Called when the class is instantiated to save reference to the activity and progress value.
    public ProgressUpdater(CompressVideoFeatureActivity activity, float progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Truncates toward zero, and the label adds one to that value while the bar does not.
        // Example: progress 41.7 gives percent 41, the label "42 % Completed" and the bar 41.
        long percent = (long) this.progress;
        ((TextView) this.activity.getBinding().subtitleText).setText(Math.min(100L, 1L + percent) + " % Completed");
        ((ProgressBar) this.activity.getBinding().progressBar).setProgress((int) percent);
    }
}
