/*
 * Click listener that runs its action at most once per interval, dropping any click that arrives
 * within intervalMillis of the last run.
 */
package app.listeners;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final Function0<Unit> action;
    public long lastClickTime;

    public ThrottledClickListener(long j, Function0<Unit> action) {
        this.intervalMillis = j;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // elapsedRealtime ignores wall clock changes. With interval 1000 and the last run at 5000
        // ms, a click at 5600 is dropped and one at 6000 runs.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.action.invoke();
        // The time is stamped after the action returns, so a slow action lengthens the blocked
        // period.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }


}
