package app.listeners;

import android.view.View;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import app.files.FileUtils;

/**
 * R8-merged app runnable, posted when a send ends: shows the result and the Done button, and
 * empties the pending list.
 */
public final class SendDoneRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public SendDoneRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        WifiScanActivity activity = (WifiScanActivity) owner;
        // The count is read before the clear below; swapping the two lines would always show "0
        // Sent".
        activity.getBinding().sendingCountText.setText(FileUtils.pendingPaths.size() + " Sent");
        activity.getBinding().progressBar.setProgress(100);
        // Hidden again by SendStartRunnable when the next send starts.
        activity.getBinding().priceText.setVisibility(View.VISIBLE);
        FileUtils.pendingPaths.clear();
        FileUtils.instance.showSnackbar(activity.getBinding().getRoot(), "Data Sent Successfully");
    }
}
