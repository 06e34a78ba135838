/*
 * A queued task that writes a session timeout duration into the manager's sessionTimeout
 * preference and then logs the same duration at verbose level. Both steps go through the
 * processor's host manager.
 */
package app.measurement.service;

public final class SessionTimeoutTask implements Runnable {
    public final EventProcessor owner;
    public final long durationMs;

    public SessionTimeoutTask(EventProcessor processor, long durationMs) {
        this.owner = processor;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        ((MeasurementManager) this.owner.host).preferences().sessionTimeout.set(this.durationMs);
        ((MeasurementManager) this.owner.host).logger().verbose.log("Session timeout duration set", this.durationMs);
    }
}
