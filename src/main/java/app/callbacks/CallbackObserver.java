/*
 * Adapts one Kotlin one-argument function to two callback interfaces, a Play services task success
 * listener and a lifecycle observer, so both hand the value they receive straight to the same
 * function.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements OnSuccessListener, Observer {
    /**
     * The function that every received value goes to; if it is null, either callback throws before
     * invoking anything.
     */
    public final Function1 callback;

    public CallbackObserver(Function1 consumer) {
        this.callback = consumer;
    }

    @Override
    public void onChanged(Object value) {
        // Same forwarding as onSuccess, reached through the lifecycle observer interface.
        Function1 consumer = this.callback;
        SelectMelsaRenFilesActivity instance = SelectMelsaRenFilesActivity.instance;
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    @Override
    public void onSuccess(Object value) {
        Function1 consumer = this.callback;
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }
}
