/*
 * Checks whether any stored event belongs to the context of a given request, returning
 * Boolean.FALSE when that context has no id.
 */
package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import consent.ConsentInformation;

import eventstore.LogManager;

import transport.EventContext;

public final class ContextEventCheck implements ConsentInformation.UpdateListener, LogManager.LogManagerListener {

    public final Object helper;
    public final Object request;

    public ContextEventCheck(Object helper, Object request) {
        this.helper = helper;
        this.request = request;
    }

    @Override
    public Object apply(Object db) {
        // Cast helper and request from Object at execution time
        LogManager logManager = (LogManager) helper;
        EventContext requestObj = (EventContext) request;

        SQLiteDatabase database = (SQLiteDatabase) db;

        Long contextId = logManager.getContextId(database, requestObj);

        if (contextId == null) {
            return Boolean.FALSE;
        } else {
            // LIMIT 1 stops at the first matching row; moveToNext is true only if one exists, and
            // finally closes the cursor even when it throws.
            Cursor cursor = logManager.getDatabase().rawQuery(
                    "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                    new String[]{contextId.toString()}
            );

            try {
                return cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
    }
}
