package app.transport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

import app.deps.DependencyResolver;

import common.Logger;

import events.EventPayload;
import events.TransportContext;

import messages.MessageTypes;

import storage.LogManager;

// Does one of two jobs, depending on what it was built with: as a LogManagerListener it removes
// events that reached 16 send attempts, as a DependencyResolver.Creator it saves an event
// and hands its transport context to the job scheduler.
public final class FailedEventsCleaner implements DependencyResolver.Creator, LogManager.LogManagerListener {

    public final Object store;
    public final Object setupSql;
    public final Object selectSql;

    public FailedEventsCleaner(Object store, Object setupSql, Object selectSql) {
        this.store = store;
        this.setupSql = setupSql;
        this.selectSql = selectSql;
    }

    // Runs setupSql, then for each row returned by selectSql calls the store's logDroppedEvent(...)
    // with MAX_RETRIES_REACHED, and finally deletes events with 16 or more attempts.
    //
    // Returns: null
    @Override
    public Object apply(Object runner) {
        LogManager store = (LogManager) this.store;
        String setupSql = (String) this.setupSql;
        String selectSql = (String) this.selectSql;
        SQLiteDatabase db = (SQLiteDatabase) runner;
        Logger logger = LogManager.LOGGER;
        Objects.requireNonNull(store);
        // Setup runs before the query, so the select sees its effect.
        db.compileStatement(setupSql).execute();
        Cursor cursor = db.rawQuery(selectSql, null);
        try {
            while (cursor.moveToNext()) {
                // selectSql must return the event id in column 0 and the destination in column 1.
                int id = cursor.getInt(0);
                String destination = cursor.getString(1);
                store.logDroppedEvent(id, MessageTypes.MessageType.MAX_RETRIES_REACHED, destination);
            }
        } finally {
            // Closed even when logging a dropped event throws.
            cursor.close();
        }
        // Deletion comes after logging, so every removed event has been reported first.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    // Called via the Creator interface. Persists the event payload to the event store
    // and passes the transport context to the job scheduler.
    @Override
    public Object create() {
        // Here the three fields hold the scheduler, the context and the payload. Building with
        // other types fails with ClassCastException.
        DefaultEventScheduler sched = (DefaultEventScheduler) this.store;
        TransportContext ctx = (TransportContext) this.setupSql;
        EventPayload payload = (EventPayload) this.selectSql;
        sched.eventStore.persist(ctx, payload);
        sched.jobScheduler.schedule(ctx, 1);
        return null;
    }
}
