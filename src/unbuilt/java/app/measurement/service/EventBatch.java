/*
 * Accumulates events and their timestamps into a batch that is bounded by hour, by total
 * serialized size and by event count. tryAdd reports whether the caller may keep adding, and its
 * false result has two meanings, depending on which check fired.
 */
package app.measurement.service;

import java.util.ArrayList;
import java.util.List;

import app.measurement.core.EventBundle;
import app.measurement.core.EventMessage;

public final class EventBatch {
    public List events;
    public final AppContext context;
    public EventBundle currentSession = null;
    public List timestamps;
    public long totalSize;

    public EventBatch(AppContext appContext) {
        this.context = appContext;
    }

    public final boolean tryAdd(long timestamp, EventMessage event) {
        // Both lists are created lazily on the first add and grow in step, one timestamp per
        // event.
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Only events from the same hour go into one batch
        if (!this.events.isEmpty() && ((EventMessage) this.events.get(0)).timestampMillis() / 1000 / 60 / 60 != event.timestampMillis() / 1000 / 60 / 60) {
            // Example: events at 3599999 ms and 3600000 ms fall in hours 0 and 1, so the second is
            // refused.
            return false;
        }
        // An event that would bring the total size to the limit or beyond is refused before
        // anything is added. A negative configured limit is treated as 0.
        long newSize = this.totalSize + event.serializedSize();
        this.context.config();
        if (newSize >= Math.max(0, ((Integer) ConfigFlags.maxBundleSize.get(null)).intValue())) {
            return false;
        }
        this.totalSize = newSize;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        int size = this.events.size();
        this.context.config();
        // Unlike the earlier checks, the event is already stored here, so false means the batch is
        // now full rather than that the event was refused. A limit below 1 is treated as 1.
        if (size >= Math.max(1, ((Integer) ConfigFlags.maxBundleEvents.get(null)).intValue())) {
            return false;
        }
        return true;
    }
}
