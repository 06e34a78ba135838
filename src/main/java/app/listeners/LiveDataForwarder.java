/*
 * Adapts one Kotlin function so it can serve both as a LiveData Observer and as a Play services
 * success listener. Either callback passes the received value unchanged to that function.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataForwarder implements OnSuccessListener, Observer {
    public final Function1 consumer;

    public LiveDataForwarder(Function1 consumer) {
        this.consumer = consumer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 consumer = this.consumer;
        SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = SelectMelsaRenFilesActivity.instance;
        // This fails at call time, not at construction, if the forwarder was built with a null
        // consumer.
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object value) {
        Function1 consumer = this.consumer;
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }
}
