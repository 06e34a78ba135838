/*
 * Forwards each value a LiveData observer receives to the stored Function1 callback, unchanged.
 * Both modes end in the same invoke call; mode 0 first reads an activity's static INSTANCE field
 * and checks that the callback is not null.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LiveDataForwarder2 implements Observer {
    public final int mode;
    public final Function1 callback;

    public LiveDataForwarder2(Function1 consumer, int mode) {
        this.mode = mode;
        this.callback = consumer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 consumer = this.callback;
        switch (this.mode) {
            case 0:
                SelectMelsaRenFilesActivity activity = SelectMelsaRenFilesActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                consumer.invoke(value);
                return;
            default:
                // Other modes invoke the callback directly, with no null check first.
                consumer.invoke(value);
                return;
        }
    }
}
