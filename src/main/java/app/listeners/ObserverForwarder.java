package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import app.contacts.ImageBrowserFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Observer that passes each value to the callback; the mode only changes which class's static is
 * read first.
 */
public final class ObserverForwarder implements Observer {
    public final int mode;
    public final Function1 callback;

    public ObserverForwarder(Function1 consumer, int i) {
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
                final Function1 consumer2 = this.callback;

                // Both modes check that the consumer is not null before calling it, so a null
                // callback fails here rather than inside accept.
                Intrinsics.checkNotNullParameter(consumer2, "$tmp0");
                consumer2.invoke(obj);
                return;
            default:
                Function1 consumer3 = consumer;
                int i2 = ImageBrowserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(consumer3, "$tmp0");
                consumer3.invoke(obj);
                return;
        }
    }
}
