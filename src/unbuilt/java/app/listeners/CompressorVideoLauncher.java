package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.CompressorMainActivity;
import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;

import java.util.Objects;

@kd.e_2(c = "com.example.smartswitchfahadnew.activities.CompressorMainActivity$clickListeners$1$1", f = "CompressorMainActivity.kt", l = {}, m = "invokeSuspend")
public final class CompressorVideoLauncher extends kd.h_2 implements qd.p_2 {

    public final CompressorMainActivity activity;

    public CompressorVideoLauncher(CompressorMainActivity compressorMainActivity, id.d_2<? super CompressorVideoLauncher> completion) {
        super(2, (id.d_2) completion);
        activity = compressorMainActivity;
    }

    @Override
    public final id.d_2<gd.i_2> a(Object obj, id.d_2<?> completion) {
        // Each run gets a fresh instance bound to the same activity and the new completion.
        return (id.d_2<gd.i_2>) (id.d_2) new CompressorVideoLauncher(activity, (id.d_2) completion);
    }

    @Override
    public Object g(Object obj, Object obj2) {
        return ((CompressorVideoLauncher) a((yd.y_2) obj, (id.d_2) obj2)).i(gd.i_2.a);
    }

    @Override
    public final Object i(Object obj) {
        // Assigned but never returned; this body never suspends and always completes in one step.
        jd.a_2 coroutineState = jd.a_2.COROUTINE_SUSPENDED;
        j7.a_2.x(obj);
        Log.e("TAG", "onCreate: Compress videos");
        CompressorMainActivity compressorMainActivity = activity;
        int code = CompressorMainActivity.DEFAULT_CODE;
        Objects.requireNonNull(compressorMainActivity);
        // The receiving screen reads the path from the "mPath" extra, so the key must match there;
        // the application context is used to build the intent.
        activity.startActivity(new Intent(activity.getApplicationContext(), (Class<?>) CompressorVideoActivity.class).putExtra("mPath", activity.path));
        return gd.i_2.a;
    }

}
