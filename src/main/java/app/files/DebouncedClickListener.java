/*
 * A click listener that runs an action at most once per interval. The interval is measured on the
 * elapsedRealtime clock, starting from when the last accepted action returned.
 */
package app.files;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {

    public final long intervalMillis;
    public final Function0<Unit> action;
    /**
     * Starts at 0, so the first click runs the action once elapsedRealtime is past the interval.
     */
    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.action.invoke();
        // The time is taken after the action returns, so a slow action lengthens the blocked
        // window. If the action throws, the time is not updated. With a 1000 ms interval and an
        // action ending at 5000, a click at 5800 is dropped and a click at 6000 runs.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
