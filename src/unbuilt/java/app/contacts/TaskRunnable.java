package app.contacts;

import android.os.Handler;

import app.listeners.ScreenInitRunnable;
import f4.g_2;

/**
 * A {@link Runnable} whose action is chosen by its kind: starting the marquee labels of the main menu,
 * or handing a task to a wrapped executor.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object task;
    public final Object argument;

    // selects which action run() performs
    public final int kind;

    public TaskRunnable(Object target, Object task, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.task = task;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 0 starts the main-menu marquees; every other kind hands the task to the wrapped
        // executor.
        switch (kind) {
            case 0: {
                MainMenuFragment this_ = (MainMenuFragment) target;
                Handler handler = (Handler) task;
                rd.n_2 startMarquee = (rd.n_2) argument;

                int defaultValue = MainMenuFragment.DEFAULT_VALUE;

                g_2.t(this_, "this$0");
                g_2.t(handler, "$handler");
                g_2.t(startMarquee, "$startMarquee");

                // Set selected to start marquee
                this_.getBinding().marqueeTitle.setSelected(true);
                this_.getBinding().marqueeSubtitle.setSelected(true);
                this_.getBinding().marqueeHeader.setSelected(true);
                this_.getBinding().marqueeCaption.setSelected(true);
                this_.getBinding().marqueeLabel.setSelected(true);
                this_.getBinding().marqueeHint.setSelected(true);
                this_.getBinding().marqueeDescription.setSelected(true);
                this_.getBinding().marqueeSummary.setSelected(true);
                this_.getBinding().marqueeTagline.setSelected(true);
                this_.getBinding().marqueeFooter.setSelected(true);

                // Handle delays for text marquee behavior
                handler.postDelayed(new ScreenInitRunnable(this_, 2), 7000L);
                Runnable runnable = (Runnable) startMarquee.t;
                // startMarquee's runnable must be set before this runs, or the null check fails.
                g_2.p(runnable);
                handler.postDelayed(runnable, 14000L);
                return;
            }
            default: {
                da.k_2 taskDispatcher = (da.k_2) target;
                Runnable task = (Runnable) this.task;
                da.l_2.b_2 result = (da.l_2.b_2) argument;
                // Run the task on the wrapped executor
                taskDispatcher.t.execute(new da.h_2(task, result));
                return;
            }
        }
    }
}
