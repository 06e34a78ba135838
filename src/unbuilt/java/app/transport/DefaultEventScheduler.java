package app.transport;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import common.TransportCallback;

import events.EventPayload;
import events.TransportContext;
import events.TransportLog;

import backends.BackendRegistry;

import scheduling.JobScheduler;

import storage.EventStore;

import app.deps.DependencyResolver;

// Default implementation of EventScheduler.
// Each request runs as a task on the executor, where the event's backend processes it
// and the result is persisted and passed to the job scheduler.
public class DefaultEventScheduler implements EventScheduler {

    /**
     * The logger name is TransportLog's class name, not this class's.
     */
    public static final Logger logger = Logger.getLogger(TransportLog.class.getName());

    public final Executor executor;
    public final BackendRegistry backends;
    public final JobScheduler jobScheduler;
    public final EventStore eventStore;
    /**
     * Runs the persist-and-schedule step for each processed event.
     */
    public final DependencyResolver transactionRunner;

    // Constructor wires the dependencies into the scheduler.
    public DefaultEventScheduler(Executor executor, BackendRegistry backends, JobScheduler jobScheduler, EventStore eventStore, DependencyResolver transactionRunner) {
        this.executor = executor;
        this.backends = backends;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.transactionRunner = transactionRunner;
    }

    // Implementation of the EventScheduler.schedule method.
    // Runs a SendEventTask on the executor; the task reports the outcome to the callback.
    @Override
    public void schedule(TransportContext transportContext, EventPayload event, TransportCallback callback) {
        // Returns at once. Backend lookup, processing and the callback happen on whatever thread
        // the executor uses, not on the caller's stack.
        this.executor.execute(new SendEventTask(this, transportContext, callback, event));
    }
}
