/*
 * Forwards each observed LiveData value unchanged to a stored Function1, after checking that the
 * callback is not null. The mode only chooses which static field is read first:
 * SelectMelsaRenFilesActivity.INSTANCE for mode 0, VideoBrowserFragment.NO_SELECTION for any other
 * value. The callback call is the same in both branches.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import app.contacts.VideoBrowserFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResultForwarder implements Observer {
    public final int mode;
    public final Function1 callback;

    public ResultForwarder(Function1 consumer, int i) {
        this.mode = i;
        this.callback = consumer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                final Function1 consumer2 = this.callback;

                SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = SelectMelsaRenFilesActivity.INSTANCE;

                // Throws before invoking if the callback was constructed as null.
                Intrinsics.checkNotNullParameter(consumer2, "$tmp0");
                consumer2.invoke(obj);
                return;
            default:
                final Function1 consumer3 = this.callback;
                int i = VideoBrowserFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(consumer3, "$tmp0");
                consumer3.invoke(obj);
                return;
        }
    }
}
