package update;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands the update info of a successful lookup to the given callback. */
public final class UpdateInfoSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public UpdateInfoSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object updateInfo) {
        // The listener is raw, so the result is passed on unchecked; the callback must accept
        // whatever type the task yields.
        this.callback.invoke(updateInfo);
    }
}
