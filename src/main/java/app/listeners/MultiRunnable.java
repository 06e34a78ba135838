/*
 * Posted work for two screens chosen by kind. Kind 0 shows the Wi-Fi scan search overlay and
 * starts its ripple, and any other kind reveals the image fragment's recycler view.
 */
package app.listeners;

import android.view.View;

import app.contacts.ImageBrowserFragment;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MultiRunnable implements java.lang.Runnable {
    /**
     * 0 selects the scan overlay, and every other value selects the image grid.
     */
    public final int kind;

    public final Object owner;

    public MultiRunnable(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                WifiScanActivity act = (WifiScanActivity) owner;
                Intrinsics.checkNotNullParameter(act, "this$0");
                // The flag is set together with showing overlay searchPanel, so the close handler knows it
                // must hide it.
                act.isOverlayShown = true;
                act.getBinding().searchPanel.setVisibility(View.VISIBLE);
                // The ripple starts after the panel is made visible, so it animates inside a shown
                // view.
                act.getBinding().rippleEffect.startRippleAnimation();
                return;
            }
            default: {
                ImageBrowserFragment fragment = (ImageBrowserFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The recyclerView grid is shown.
                fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
