/*
 * Supplies shared, stateless callback instances chosen by kind. onComplete logs the outcome of a
 * registration token fetch: kind 0 logs only a success, while every other kind logs a success and
 * prints a line on failure. The continuation and apply paths ignore their input and return fixed
 * empty results.
 */
package app.callbacks;

import android.database.Cursor;
import android.util.Base64;
import android.util.Log;

import com.example.smartswitchfahadnew.MyApp;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TaskResultHandler implements OnCompleteListener, SuccessContinuation {
    /**
     * Kind 0 is the only one that takes the success-only logging branch; the other three constants
     * all share the default branch of onComplete.
     */
    public static final TaskResultHandler TOKEN_LOGGER = new TaskResultHandler(0);
    public static final TaskResultHandler STATUS_LOGGER = new TaskResultHandler(1);
    public static final TaskResultHandler CURSOR_READER = new TaskResultHandler(2);
    public static final TaskResultHandler PARSER = new TaskResultHandler(3);
    public final int kind;

    public TaskResultHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores obj and returns a new empty ArrayList on each call.
     */
    public Object apply(Object obj) {
        // The cursor branch (datatransport event store contexts) belongs to the left-out
        // datatransport library and is cut.
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public Task then(Object obj) {
        // Returns a task that has already completed with a null result, so a chain continued
        // through this handler proceeds at once.
        return Tasks.forResult(null);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                boolean isAppStarted = MyApp.isAppStarted;
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Log.d("FCM", "Current token received");
                    return;
                }
                // A failed fetch with kind 0 returns without logging anything.
                return;
            default:
                boolean isActive = MainMenuActivity.isActive;
                Intrinsics.checkNotNullParameter(task, "task");
                if (!task.isSuccessful()) {
                    System.out.println((Object) "Fetching FCM registration token failed");
                    return;
                }
                Log.d("abc", "FCM registration token fetched");
                return;
        }
    }
}
