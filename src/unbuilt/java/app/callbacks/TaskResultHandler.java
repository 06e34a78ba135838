package app.callbacks;

import android.database.Cursor;
import android.util.Base64;
import android.util.Log;

import com.example.smartswitchfahadnew.MyApp;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import encoding.Logger;
import priority.PriorityMapping;
import runtime.Intrinsics;
import storage.LogManager;
import tasks.CompletionListener;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.Tasks;
import transport.ContextInfo;
import transport.ContextInfoImpl;

import java.util.ArrayList;

/**
 * Stateless handlers shared through the constants; kind 0 logs token success, and every other kind
 * takes the default branch.
 */
public final class TaskResultHandler implements CompletionListener, LogManager.LogManagerListener, TaskContinuation {
    public static final TaskResultHandler TOKEN_LOGGER = new TaskResultHandler(0);
    public static final TaskResultHandler STATUS_LOGGER = new TaskResultHandler(1);
    public static final TaskResultHandler CURSOR_READER = new TaskResultHandler(2);
    public static final TaskResultHandler PARSER = new TaskResultHandler(3);
    public final int kind;

    public TaskResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Rows are read by column index: 1 backend name, 2 priority, 3 Base64 extras; column 0 is
        // not read.
        Cursor cursor = (Cursor) obj;
        Logger logger = LogManager.DEFAULT_LOGGER;
        ArrayList arrayList = new ArrayList();
        // An empty cursor returns an empty list. The cursor is not closed here.
        while (cursor.moveToNext()) {
            ContextInfo.Builder builder = ContextInfo.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null extras column stays null rather than turning into an empty array.
            byte[] extras = string == null ? null : Base64.decode(string, 0);
            ContextInfoImpl.Builder implBuilder = (ContextInfoImpl.Builder) builder;
            implBuilder.extras = extras;
            arrayList.add(implBuilder.build());
        }
        return arrayList;
    }

    @Override
    public TaskResult continueWith(Object obj) {
        // Ignores its input and always completes with a null result.
        return Tasks.forResult(null);
    }

    @Override
    public void onComplete(TaskResult task) {
        switch (this.kind) {
            case 0:
                boolean isAppStarted = MyApp.isAppStarted;
                Intrinsics.checkNotNullParameter(task, "task");
                // Failure of the token fetch is ignored silently in this branch.
                if (task.isSuccessful()) {
                    Log.d("FCM", "Current token received");
                    return;
                }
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
