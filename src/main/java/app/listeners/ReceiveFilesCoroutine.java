/*
 * Coroutine body bound to the file-receiving activity, in the usual SuspendLambda shape where
 * create and invoke each build a new instance for the given continuation. Its invokeSuspend
 * returns Unit at once and never suspends.
 */
package app.listeners;

import com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity;

import app.files.FileUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* compiled from: FileReceivingMelsaRenActivity.kt */
@DebugMetadata(c = "com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity$ReceivFiles$2", f = "FileReceivingMelsaRenActivity.kt", l = {153}, m = "invokeSuspend")
public final class ReceiveFilesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final FileReceivingMelsaRenActivity activity;

    public ReceiveFilesCoroutine(FileReceivingMelsaRenActivity fileReceivingMelsaRenActivity, Continuation<? super ReceiveFilesCoroutine> continuation) {
        // Arity 2 matches Function2: a CoroutineScope plus the continuation.
        super(2, (Continuation) continuation);
        this.activity = fileReceivingMelsaRenActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance for each start keeps each run's continuation separate; only the
        // activity reference is carried over.
        return (Continuation<Unit>) (Continuation) new ReceiveFilesCoroutine(this.activity, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Passing Unit as the result starts the body as a first, successful resume.
        return new ReceiveFilesCoroutine(this.activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, its exception is rethrown here instead of being
        // ignored.
        ResultKt.throwOnFailure(obj);
        FileUtils fileUtils = FileUtils.instance;
        return Unit.INSTANCE;
    }
}
