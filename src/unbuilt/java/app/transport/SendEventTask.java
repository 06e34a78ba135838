package app.transport;

import java.util.Objects;

import common.TransportCallback;

import events.EventPayload;
import events.TransportContext;

import backends.TransportBackend;

// A Runnable that looks up the transport backend for the event, lets it process the event,
// stores the result through the transaction runner and reports the outcome to the callback.
public final class SendEventTask implements Runnable {

    public final DefaultEventScheduler scheduler;
    public final TransportContext transportContext;
    public final TransportCallback callback;
    public final EventPayload event;

    public SendEventTask(DefaultEventScheduler scheduler, TransportContext transportContext, TransportCallback callback, EventPayload event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        // Any error is logged and reported through the callback.
        DefaultEventScheduler scheduler = this.scheduler;
        TransportContext transportContext = this.transportContext;
        TransportCallback callback = this.callback;
        EventPayload event = this.event;

        // A null scheduler throws here, outside the try, so the callback is never called.
        Objects.requireNonNull(scheduler);
        try {
            // Find the backend registered under this context's backend name.
            final TransportBackend backend = scheduler.backends.get(transportContext.getBackendName());
            // An unregistered backend name is reported to the callback as
            // IllegalArgumentException, and nothing is persisted.
            if (backend == null) {
                String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                DefaultEventScheduler.logger.warning(format);
                callback.onComplete(new IllegalArgumentException(format));
            } else {
                final EventPayload result = backend.process(event);

                // Persists the processed event and hands it to the job scheduler.
                scheduler.transactionRunner.execute(new FailedEventsCleaner(scheduler, transportContext, result));

                // A null error means success. This is reached only if persisting did not throw.
                callback.onComplete(null);
            }
        } catch (Exception ex) {
            DefaultEventScheduler.logger.warning(android.support.v4.media.b_2.b("Error scheduling event ").append(ex.getMessage()).toString());
            // Only Exception is caught. Errors are not reported to the callback.
            callback.onComplete(ex);
        }
    }
}
