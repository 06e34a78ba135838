package runnables;

import android.widget.Toast;

import com.example.smartswitchfahadnew.activities.WifiScanActivity;

/**
 * Posted to the UI thread when the Wi-Fi Direct connect request is refused (kind 4).
 */
public final class ShowToastRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ShowToastRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The owner must be a WifiScanActivity; any other object makes this cast throw
        // ClassCastException on the UI thread.
        WifiScanActivity activity = (WifiScanActivity) owner;
        Toast.makeText(activity, "Connection failed, try again", Toast.LENGTH_SHORT).show();
    }
}
