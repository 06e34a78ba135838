package app.listeners;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Debouncer class to efficiently handle repeated invocations of actions, executing the most recent
 * action of a check box after the delay; another box's pending action runs at once.
 */
public final class Debouncer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask;
    // The check box whose change is pending (its On and Off actions count as one box).
    public String pendingKey;

    // The delay is fixed at one second; the argument is not used.
    public Debouncer(long debounceTimeMillis) {}

    /**
     * Main function to execute a debounced action.
     *
     * @param action The action to be executed after debounce.
     */
    public final void debounce(Function0<Unit> action) {
        // Cancels the earlier pending task, so that only the latest action of the same box runs.
        String key = action.getClass().getName().replace("Off", "On");
        if (this.pendingTask != null) {
            handler.removeCallbacks(this.pendingTask);
            // Another box's pending change is applied now instead of being dropped.
            if (!key.equals(this.pendingKey)) this.pendingTask.run();
        }

        Runnable task = () -> { this.pendingTask = null; action.invoke(); };
        this.pendingTask = task;
        this.pendingKey = key;
        // The delay is always 1000 ms, whatever value was given to the constructor.
        handler.postDelayed(task, 1000L);
    }
}
