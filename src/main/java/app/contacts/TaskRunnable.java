package app.contacts;

import android.os.Handler;

import app.listeners.ScreenInitRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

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
                Ref.ObjectRef startMarquee = (Ref.ObjectRef) argument;

                int defaultValue = MainMenuFragment.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Intrinsics.checkNotNullParameter(startMarquee, "$startMarquee");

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
                Runnable runnable = (Runnable) startMarquee.element;
                // startMarquee's runnable must be set before this runs, or the null check fails.
                Intrinsics.checkNotNull(runnable);
                handler.postDelayed(runnable, 14000L);
                return;
            }
            default: {
                // The wrapped-executor branch (Firebase's delegating executor, a library internal
                // left out of the build) is cut; no job runs it.
                return;
            }
        }
    }
}
