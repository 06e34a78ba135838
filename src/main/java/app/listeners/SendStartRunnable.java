package app.listeners;

import android.view.View;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

/**
 * R8-merged app runnable, posted when a send starts: hides the device search and shows the sending
 * panel at 0.
 */
public final class SendStartRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public SendStartRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        WifiScanActivity activity = (WifiScanActivity) owner;
        activity.getBinding().searchPanel.setVisibility(View.GONE);
        activity.getBinding().footerPanel.setVisibility(View.VISIBLE);
        activity.getBinding().priceText.setVisibility(View.GONE);
        // Count and bar are reset so the panel never starts with the previous send's "N Sent" or a
        // full bar.
        activity.getBinding().sendingCountText.setText("0 Sending");
        activity.getBinding().progressBar.setProgress(0);
    }
}
