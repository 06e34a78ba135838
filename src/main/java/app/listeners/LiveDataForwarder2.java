package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Observer that passes each LiveData value to the consumer; both modes forward the value
 * unchanged.
 */
public final class LiveDataForwarder2 implements Observer {
    public final int mode;
    public final Function1 callback;

    public LiveDataForwarder2(Function1 consumer, int i) {
        this.mode = i;
        this.callback = consumer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        Function1 consumer = this.callback;
        switch (i) {
            case 0:
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.INSTANCE;
                // Mode 0 checks the consumer for null before the call; the default branch calls it
                // without a check.
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(obj);
                return;
            default:
                consumer.invoke(obj);
                return;
        }
    }
}
