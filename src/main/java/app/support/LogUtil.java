/*
 * Handles the result of an in-app review request task and provides small string, arithmetic and
 * logging helpers. When the task fails with an exception that is not a ReviewException, the
 * failure is reported through logError, which can also be called on its own. The static helpers
 * keep no state and share nothing with the listener.
 */
package app.support;

import android.util.Log;

import com.esotericsoftware.kryo.KryoException;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtil implements OnCompleteListener {
    public static final LogUtil INSTANCE = new LogUtil();

    @Override
    public void onComplete(Task task) {
        boolean reviewRequested = MainMenuActivity.reviewRequested;
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) task.getResult();
            return;
        }

        Exception exception = task.getException();
        if (exception instanceof ReviewException) {
            int errorCode = ((ReviewException) exception).getErrorCode();
        } else {
            StringBuilder stringBuilder = new StringBuilder("Error occurred: ");
            // A missing exception gives a null message, and StringBuilder appends that as the text
            // null.
            String str = exception != null ? exception.getMessage() : null;
            logError(stringBuilder, str, "ReviewError");
        }
    }

    /**
     * Integer division truncates after the multiply. For example, (128000, 144, 44100, 0) gives
     * 18432000 / 44100 = 417.
     */
    public static int mulDivAdd(int operand, int multiplier, int divisor, int addend) {
        int result = operand * multiplier;
        int quotient = result / divisor;
        return quotient + addend;
    }

    public static StringBuilder concat(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * This changes the caller's builder. The trace text is whatever the builder already held,
     * followed by the class name and the suffix.
     */
    public static void appendTrace(Class clazz, StringBuilder builder, String suffix, KryoException exception) {
        String name = clazz.getName();
        builder.append(name);
        String message = builder.append(suffix).toString();
        exception.addTrace(message);
    }

    public static void logError(StringBuilder builder, String message, String tag) {
        builder.append(message);
        Log.e(tag, builder.toString());
    }
}
