package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import app.contacts.VideoBrowserFragment;
import checks.NullChecks;
import functions.Consumer;

/**
 * Observer that forwards each value to the callback, with a null check on it in both modes.
 */
public final class ResultForwarder implements Observer {
    public final int mode;
    public final Consumer callback;

    public ResultForwarder(Consumer consumer, int i) {
        this.mode = i;
        this.callback = consumer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                final Consumer consumer2 = this.callback;

                // Only reads a static; the value is forwarded unchanged in both branches.
                SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = SelectMelsaRenFilesActivity.INSTANCE;

                NullChecks.checkParameter(consumer2, "$tmp0");
                consumer2.accept(obj);
                return;
            default:
                final Consumer consumer3 = this.callback;
                int i = VideoBrowserFragment.DEFAULT_VALUE;
                NullChecks.checkParameter(consumer3, "$tmp0");
                consumer3.accept(obj);
                return;
        }
    }
}
