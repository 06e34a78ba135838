package app.contacts;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Keeps the video tab's title and album label scrolling (marquee): selects them now, clears them
 * after 10 s and runs again every 20 s.
 */
public final class ScanRunnable implements Runnable {
    public final VideoBrowserFragment host;
    public final Handler handler;
    public final Ref.ObjectRef startMarquee;
    public final int kind;

    public ScanRunnable(VideoBrowserFragment host, Handler handler, Ref.ObjectRef startMarquee, int kind) {
        this.host = host;
        this.handler = handler;
        this.startMarquee = startMarquee;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Once the view is gone nothing is reposted, so the 20 s loop ends here.
        if (host.binding == null) {
            return;
        }
        host.getBinding().titleText.setSelected(true);
        host.getBinding().textSelectAll.setSelected(true);
        this.handler.postDelayed(() -> {
            if (host.binding != null) {
                host.getBinding().titleText.setSelected(false);
                host.getBinding().textSelectAll.setSelected(false);
            }
        }, 10000L);
        // Holds the runnable that restarts the loop; checkNotNull throws if it was never set.
        Object runnable = this.startMarquee.element;
        Intrinsics.checkNotNull(runnable);
        // Each 20 s cycle gives 10 s of scrolling and 10 s without.
        this.handler.postDelayed((Runnable) runnable, 20000L);
    }
}
