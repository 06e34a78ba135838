/*
 * Declares one operation that schedules an event payload under a transport context together with a
 * TransportCallback.
 */
package app.transport;

import common.TransportCallback;

import events.EventPayload;
import events.TransportContext;

public interface EventScheduler {
    void schedule(TransportContext transportContext, EventPayload eventPayload, TransportCallback TransportCallback);
}
