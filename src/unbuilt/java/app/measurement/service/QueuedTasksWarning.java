/*
 * A delayed task owned by a service client. When warnLongQueued is called, it logs a warning that
 * tasks have been queued for a long time, using the logger of the manager reached through the
 * owner's host.
 */
package app.measurement.service;

public final class QueuedTasksWarning extends DelayedTask {
    public final ServiceClientManager owner;

    public QueuedTasksWarning(ServiceClientManager serviceClientManager, TaskHost host) {
        super(host);
        this.owner = serviceClientManager;
    }

    @Override
    public final void warnLongQueued() {
        ((MeasurementManager) this.owner.host).logger().warning.log("Tasks have been queued for a long time");
    }
}
