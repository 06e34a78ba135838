package app.files;

import android.os.SystemClock;
import android.view.View;

import app.functions.Action;

/**
 * Ignores clicks that arrive within intervalMillis of the last accepted click.
 */
public final class DebouncedClickListener implements View.OnClickListener {

    public final long intervalMillis;
    public final Action<gd.i_2> action;
    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, Action<gd.i_2> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        f4.g_2.t(v, "v");
        // Uses elapsedRealtime, which is not affected by wall-clock changes, so the gap cannot go
        // negative after a time change.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.action.invoke();
        // The time is taken after the action runs, so the interval counts from when the action
        // finishes.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
