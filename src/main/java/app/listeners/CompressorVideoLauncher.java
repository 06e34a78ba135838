/*
 * Runs as a two-argument coroutine body that opens the video compressor screen from the main
 * compressor activity. A coroutine builder calls invoke, which uses create to build a fresh copy
 * bound to the same activity and then runs invokeSuspend on it with Unit. The body has no
 * suspension point, so it finishes in one call and returns Unit.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.CompressorMainActivity;
import com.example.smartswitchfahadnew.activities.CompressorVideoActivity;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.smartswitchfahadnew.activities.CompressorMainActivity$clickListeners$1$1", f = "CompressorMainActivity.kt", l = {}, m = "invokeSuspend")
public final class CompressorVideoLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CompressorMainActivity activity;

    public CompressorVideoLauncher(CompressorMainActivity compressorMainActivity, Continuation<? super CompressorVideoLauncher> completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) completion);
        activity = compressorMainActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CompressorVideoLauncher(activity, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CompressorVideoLauncher) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown here, before any side effect.
        ResultKt.throwOnFailure(obj);
        Log.e("TAG", "onCreate: Compress videos");
        CompressorMainActivity compressorMainActivity = activity;
        int code = CompressorMainActivity.DEFAULT_CODE;
        Objects.requireNonNull(compressorMainActivity);
        // The activity's current path goes under the extra key mPath, so the video screen gets
        // whatever path is set at the moment this runs.
        activity.startActivity(new Intent(activity.getApplicationContext(), CompressorVideoActivity.class).putExtra("mPath", activity.path));
        return Unit.INSTANCE;
    }

}
