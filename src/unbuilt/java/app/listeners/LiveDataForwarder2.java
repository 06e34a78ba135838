package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import checks.NullChecks;
import functions.Consumer;

/**
 * Observer that passes each LiveData value to the consumer; both modes forward the value
 * unchanged.
 */
public final class LiveDataForwarder2 implements Observer {
    public final int mode;
    public final Consumer callback;

    public LiveDataForwarder2(Consumer consumer, int i) {
        this.mode = i;
        this.callback = consumer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        Consumer consumer = this.callback;
        switch (i) {
            case 0:
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.INSTANCE;
                // Mode 0 checks the consumer for null before the call; the default branch calls it
                // without a check.
                NullChecks.checkParameter(consumer, "$tmp0");
                consumer.accept(obj);
                return;
            default:
                consumer.accept(obj);
                return;
        }
    }
}
