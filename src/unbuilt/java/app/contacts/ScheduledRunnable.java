package app.contacts;

import android.os.Handler;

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
        // Kind 0 runs the header marquee loop; any other kind forwards the task to the delegating
        // executor.
        switch (this.kind) {
            case 0:
                {
                    // Starts the marquee on the header texts and schedules the next rounds.
                    VideosFragment fragment = (VideosFragment) this.owner;
                    Handler handler = (Handler) this.target;
                    lambdas.ObjectHolder marquee = (lambdas.ObjectHolder) this.payload;
                    int i = VideosFragment.NO_SELECTION;
                    checks.NullChecks.checkParameterNotNull(fragment, "this$0");
                    checks.NullChecks.checkParameterNotNull(handler, "$handler");
                    checks.NullChecks.checkParameterNotNull(marquee, "$startMarquee");
                    // Selecting the text views is what lets their marquee scroll.
                    fragment.getBinding().countText.setSelected(true);
                    fragment.getBinding().subtitleView.setSelected(true);
                    // The screen action runs after 10 s, and the holder's runnable is reposted
                    // after 20 s, so the cycle repeats every 20 s.
                    handler.postDelayed(new app.listeners.ScreenActionTask(fragment, 2), 10000L);
                    Object runnable = marquee.value;
                    // The holder has to be filled before this runs, otherwise the null check
                    // throws.
                    checks.NullChecks.checkNotNull(runnable);
                    handler.postDelayed((Runnable) runnable, 20000L);
                    return;
                }
            default:
                {
                    dispatch.DelegatingExecutor dispatcher = (dispatch.DelegatingExecutor) this.owner;
                    Runnable task = (Runnable) this.target;
                    dispatch.Scheduler.TaskResult result = (dispatch.Scheduler.TaskResult) this.payload;
                    dispatcher.executor.execute(new com.amplifyframework.core.a_2(task, result, 2));
                    return;
                }
        }
    }
}
