package app.contacts;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;

    public ScheduledRunnable(Object owner, Object target, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 0 runs the header marquee loop of the video browser.
        switch (this.kind) {
            case 0:
                {
                    // Starts the marquee on the header texts and schedules the next rounds.
                    VideoBrowserFragment fragment = (VideoBrowserFragment) this.owner;
                    Handler handler = (Handler) this.target;
                    Ref.ObjectRef marquee = (Ref.ObjectRef) this.payload;
                    int i = VideoBrowserFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(handler, "$handler");
                    Intrinsics.checkNotNullParameter(marquee, "$startMarquee");
                    // Selecting the text views is what lets their marquee scroll.
                    fragment.getBinding().titleText.setSelected(true);
                    fragment.getBinding().textSelectAll.setSelected(true);
                    // The screen action runs after 10 s, and the holder's runnable is reposted
                    // after 20 s, so the cycle repeats every 20 s.
                    handler.postDelayed(new app.listeners.ScreenActionTask(fragment, 2), 10000L);
                    Object runnable = marquee.element;
                    // The holder has to be filled before this runs, otherwise the null check
                    // throws.
                    Intrinsics.checkNotNull(runnable);
                    handler.postDelayed((Runnable) runnable, 20000L);
                    return;
                }
            default:
                // The other kind (a Firebase executor hand-off, library code left out of the
                // build) is not used by the app.
                return;
        }
    }
}
