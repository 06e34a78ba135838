package app.listeners;

import android.widget.Toast;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import app.contacts.ImageBrowserFragment;

/**
 * R8-merged app runnable: kind 2 tells the scan screen that the connect request went out; kind 4
 * ends the marquee that MarqueeRunnable started.
 */
public final class UiUpdateRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public UiUpdateRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 2 takes the default branch, so owner must then be an
        // ImageBrowserFragment.
        switch (kind) {
            case 2: {
                WifiScanActivity activity = (WifiScanActivity) owner;
                Toast.makeText(activity, "Connecting...", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                ImageBrowserFragment fragment = (ImageBrowserFragment) owner;
                // A marquee TextView scrolls only while selected; clearing the selection stops it.
                fragment.getBinding().titleText.setSelected(false);
                fragment.getBinding().textSelectAll.setSelected(false);
            }
        }
    }
}
