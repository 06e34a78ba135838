/*
 * Appends one cursor column to a builder, logs it at debug level, and returns a new builder
 * starting with the suffix.
 */
package app.contacts;

import android.database.Cursor;
import android.util.Log;

public final class CursorLogs {
    public static StringBuilder appendCursorString(Cursor cursor, int columnIndex, StringBuilder builder, String tag, String suffix) {
        builder.append(cursor.getString(columnIndex));
        Log.d(tag, builder.toString());
        return new StringBuilder().append(suffix);
    }
}
