/*
 * Small static helpers for linear mapping, logging a list before indexing it, and starting string
 * builders.
 */
package app.contacts;

import java.util.List;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class TextMathUtils {
    /**
     * Example: lerp(5, 2, 3, 1) = (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * Logs at info level with the enum constant's name as the tag before reading, so the log line
     * appears even when get then throws for a bad index.
     */
    public static Object logAndGet(Enum<?> level, int code, List items, int index) {
        Log.i(level.name(), code + " " + items);
        return items.get(index);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * value is only checked for null, with message as the detail; the returned builder holds just
     * the separator.
     */
    public static StringBuilder newCharBuilder(String value, String message, char separator) {
        Intrinsics.checkNotNullExpressionValue(value, message);
        return new StringBuilder().append(separator);
    }
}
