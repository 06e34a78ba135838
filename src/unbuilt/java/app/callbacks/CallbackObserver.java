package app.callbacks;

import androidx.lifecycle.f0_2;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import functions.Consumer;
import runtime.Intrinsics;
import tasks.ResultListener;

/**
 * Adapts a single Consumer to two callback interfaces, so both entry points forward the same
 * result to it.
 */
public final class CallbackObserver implements ResultListener, f0_2 {
    public final Consumer callback;

    public CallbackObserver(Consumer consumer) {
        this.callback = consumer;
    }

    @Override
    public void e(Object obj) {
        // Same forwarding as onResult, reached through the lifecycle observer interface.
        Consumer consumer = this.callback;
        SelectMelsaRenFilesActivity instance = SelectMelsaRenFilesActivity.instance;
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(obj);
    }

    @Override
    public void onResult(Object obj) {
        Consumer consumer = this.callback;
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(obj);
    }
}
