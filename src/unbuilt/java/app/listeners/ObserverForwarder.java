package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import app.contacts.ImageBrowserFragment;
import checks.NullChecks;
import functions.Consumer;

/**
 * Observer that passes each value to the callback; the mode only changes which class's static is
 * read first.
 */
public final class ObserverForwarder implements Observer {
    public final int mode;
    public final Consumer callback;

    public ObserverForwarder(Consumer consumer, int i) {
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
                final Consumer consumer2 = this.callback;

                // Both modes check that the consumer is not null before calling it, so a null
                // callback fails here rather than inside accept.
                NullChecks.checkParameter(consumer2, "$tmp0");
                consumer2.accept(obj);
                return;
            default:
                Consumer consumer3 = consumer;
                int i2 = ImageBrowserFragment.DEFAULT_VALUE;
                NullChecks.checkParameter(consumer3, "$tmp0");
                consumer3.accept(obj);
                return;
        }
    }
}
