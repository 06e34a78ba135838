package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.support.v4.media.StringHelper;
import android.util.Log;

import com.esotericsoftware.kryo.KryoException;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;

import d8.OnCompleteListener;
import d8.Task;

import f4.Intrinsics;

import k7.AdsInterface;

import app.ads.render.ParcelHelper;

import o9.ReviewException;
import o9.ReviewInfo;

/**
 * Completion listener for an in-app review request; only the shared INSTANCE is created here.
 */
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

        // Only failures that are not a ReviewException are logged, under tag "ReviewError". A null
        // exception or null message is logged as "Error occurred: null".
        Exception exception = task.getException();
        if (exception instanceof ReviewException) {
            int errorCode = ((ReviewException) exception).errorInfo.code;
        } else {
            StringBuilder stringBuilder = StringHelper.builder("Error occurred: ");
            String str = exception != null ? exception.getMessage() : null;
            logError(stringBuilder, str, "ReviewError");
        }
    }

    /**
     * Integer math that truncates; the product can overflow int, and a zero divisor throws
     * ArithmeticException. Example: (128000, 144, 44100, 0) gives 417.
     */
    public static int mulDivAdd(int operand, int multiplier, int divisor, int addend) {
        int result = operand * multiplier;
        int quotient = result / divisor;
        return quotient + addend;
    }

    public static StringBuilder concat(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static AdsInterface readAdsInterface(Parcel parcel, Parcel reply) {
        IBinder currentBinder = parcel.readStrongBinder();
        AdsInterface anInterface = AdsInterface.Stub.asInterface(currentBinder);
        ParcelHelper.checkReply(reply);
        return anInterface;
    }

    public static void appendTrace(Class clazz, StringBuilder builder, String suffix, KryoException exception) {
        String name = clazz.getName();
        builder.append(name);
        String message = builder.append(suffix).toString();
        exception.addTrace(message);
    }

    /**
     * Appends to the caller's builder, so that builder still holds the message afterwards.
     */
    public static void logError(StringBuilder builder, String message, String tag) {
        builder.append(message);
        Log.e(tag, builder.toString());
    }
}
