package app.callbacks;

import com.example.smartswitchfahadnew.MyApp;

import app.deps.DependencyResolver;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class with two uses: owner and onComplete hold different types depending on which interface
 * method gets called.
 */
public final class PremiumCheckTask implements OnCompleteListener, DependencyResolver.Creator {
    public final Object onComplete;
    public final Object owner;

    public PremiumCheckTask(Object owner, Object onComplete) {
        this.owner = owner;
        this.onComplete = onComplete;
    }

    @Override
    public Object create() {
        // The create branch (owner an EventUploader, onComplete an Iterable) belongs to the left-out
        // datatransport uploader and is cut.
        return null;
    }

    @Override
    public void onComplete(Task task) {
        // For onComplete, owner must be MyApp and onComplete a Function1.
        MyApp myApp = (MyApp) this.owner;
        Function1 consumer = (Function1) this.onComplete;
        boolean isAppStarted = MyApp.isAppStarted;
        Intrinsics.checkNotNullParameter(myApp, "this$0");
        Intrinsics.checkNotNullParameter(consumer, "$onComplete");
        Intrinsics.checkNotNullParameter(task, "task");
        // On a failed fetch isPremiumResume keeps its previous value; the consumer still receives
        // false.
        if (task.isSuccessful()) {
            // Active value first, then the default; false when neither holds a boolean.
            boolean isPremium = myApp.getRemoteConfig().getBoolean("isPremiumResume");
            MyApp.isPremiumResume = isPremium;
        }
        // Called on every completion, successful or not, so the caller is never left waiting.
        consumer.invoke(task.isSuccessful());
    }
}
