/*
 * Defers one event log call. It captures every argument of logEventInternal at construction and
 * passes them unchanged to the processor when run, so the event keeps its original timestamp even
 * if the task runs later.
 */
package app.measurement.service;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final String appId;
    public final boolean isDefault;
    public final boolean isInternal;
    public final boolean isUserCall;
    public final String eventName;
    public final Bundle params;
    public final String origin;
    public final EventProcessor owner;
    public final long timestamp;

    /**
     * The parameter order here differs from the argument order in run, but each flag keeps its own
     * name on both sides.
     */
    public EventDispatchTask(EventProcessor processor, String eventName, String origin, long timestamp, Bundle params, boolean isUserCall, boolean isInternal, boolean isDefault, String appId) {
        this.owner = processor;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.isUserCall = isUserCall;
        this.isInternal = isInternal;
        this.isDefault = isDefault;
        this.appId = appId;
    }

    @Override
    public final void run() {
        this.owner.logEventInternal(this.eventName, this.origin, this.timestamp, this.params, this.isUserCall, this.isInternal, this.isDefault, this.appId);
    }
}
