/*
 * Coroutine body that opens the video compressor screen from the compressor menu and passes the
 * menu's path as the mPath extra. create and invoke each build a fresh job bound to the same
 * activity. invokeSuspend does the work without suspending and returns Unit.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;
import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.example.smartswitchfahadnew.activities.CompressorMenuActivity$clickListeners$3$1",
        f = "CompressorMenuActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CompressorVideoLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressorMenuActivity activity;

    public CompressorVideoLaunchJob(CompressorMenuActivity activity, Continuation<? super CompressorVideoLaunchJob> continuation) {
        // Arity 2 matches the Function2 shape this job is called through.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) (new CompressorVideoLaunchJob(this.activity, (Continuation) $completion));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // invoke builds a new job and runs its body directly, returning Unit rather than a
        // suspension marker.
        CompressorVideoLaunchJob job = new CompressorVideoLaunchJob(this.activity, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // This marker is never returned, because the body has no suspension point.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work is done.
        ResultKt.throwOnFailure($result);
        Log.e("TAG", "onCreate: Compress videos");
        CompressorMenuActivity menuActivity = this.activity;
        int flag = CompressorMenuActivity.DEFAULT_FLAG;
        // The intent is built with the application context, but it is started from the menu
        // activity.
        menuActivity.startActivity((new Intent(menuActivity.getApplicationContext(), CompressorVideoActivity.class)).putExtra("mPath", menuActivity.path));
        return Unit.INSTANCE;
    }
}
