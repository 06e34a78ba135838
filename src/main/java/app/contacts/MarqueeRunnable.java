/*
 * Each run marks the fragment's title and select-all texts selected and schedules a
 * UiUpdateRunnable for the fragment after 10 seconds. It then reposts whatever runnable
 * startMarquee holds after 20 seconds on the same handler. That holder must be filled before the
 * first run, or checkNotNull throws.
 */
package app.contacts;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MarqueeRunnable implements Runnable {
    public final ImageBrowserFragment host;
    public final Handler handler;
    public final Ref.ObjectRef startMarquee;

    public MarqueeRunnable(ImageBrowserFragment host, Handler handler, Ref.ObjectRef startMarquee) {
        this.host = host;
        this.handler = handler;
        this.startMarquee = startMarquee;
    }

    @Override
    public final void run() {
        this.host.getBinding().titleText.setSelected(true);
        this.host.getBinding().textSelectAll.setSelected(true);
        this.handler.postDelayed(new app.listeners.UiUpdateRunnable(this.host, 4), 10000L);
        Object runnable = this.startMarquee.element;
        Intrinsics.checkNotNull(runnable);
        this.handler.postDelayed((Runnable) runnable, 20000L);
    }
}
