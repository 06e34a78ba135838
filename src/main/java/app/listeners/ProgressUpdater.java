/*
 * Updates the file receiving screen's counter and progress bar for one received item, given the
 * item's zero-based index and the total count.
 */
package app.listeners;

import com.example.smartswitchfahadnew.activities.FileReceivingActivity;

import java.util.Arrays;

public final class ProgressUpdater implements Runnable {

    public final FileReceivingActivity activity;
    public final int index;
    public final int total;

    public ProgressUpdater(FileReceivingActivity activity, int index, int total) {
        this.activity = activity;
        this.index = index;
        this.total = total;
    }

    @Override
    public final void run() {
        FileReceivingActivity fileReceivingActivity = activity;
        int position = index;
        int count = total;
        fileReceivingActivity.getBinding().countText.setText((position + 1) + " Received");
        // The percentage is computed in double: index 2 of 8 gives 3 * 100 / 8 = 37.5, which the
        // int cast truncates to 37. A total of 0 gives Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        double taskCount = (double) (position + 1) * 100 / count;
        fileReceivingActivity.getBinding().progressBar.setProgress((int) taskCount);
        String.valueOf(count);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(taskCount)}, 1)), "format(format, *args)");
        String.valueOf(position + 1);
    }

}
