/*
 * Defers a user property write. It captures the name, origin, value and timestamp, then passes
 * them unchanged to the processor's setUserPropertyInternal when run, so the write keeps its
 * original timestamp.
 */
package app.measurement.service;

public final class UserPropertySetTask implements Runnable {
    public final String name;
    public final String origin;
    public final EventProcessor owner;
    public final long timestamp;
    public final Object value;

    public UserPropertySetTask(EventProcessor processor, String name, String origin, Object value, long timestamp) {
        this.owner = processor;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.setUserPropertyInternal(this.name, this.origin, this.value, this.timestamp);
    }
}
