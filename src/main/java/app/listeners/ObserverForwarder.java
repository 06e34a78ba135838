/*
 * The integer mode chosen at construction changes only the steps before the callback call; the
 * value itself always reaches the callback as received.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Observer that passes each value to the callback; only in mode 0 is an activity's static field
 * read first.
 */
public final class ObserverForwarder implements Observer {
    public final int mode;
    public final Function1 callback;

    public ObserverForwarder(Function1 consumer, int mode) {
        this.mode = mode;
        this.callback = consumer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 consumer = this.callback;
        switch (this.mode) {
            case 0:
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.INSTANCE;
                // consumer2 and consumer3 are the same object as consumer, so both branches end in
                // an identical null check followed by an invoke.
                final Function1 consumer2 = this.callback;

                // checkNotNullParameter throws before the value is delivered if the observer was
                // constructed with a null callback.
                Intrinsics.checkNotNullParameter(consumer2, "$tmp0");
                consumer2.invoke(value);
                return;
            default:
                Function1 consumer3 = consumer;
                Intrinsics.checkNotNullParameter(consumer3, "$tmp0");
                consumer3.invoke(value);
                return;
        }
    }
}
