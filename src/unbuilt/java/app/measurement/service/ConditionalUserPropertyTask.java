/*
 * Sends a conditional user property to the connected measurement service from a queued task. If
 * the owner holds no service connection, it logs an error and discards the data instead.
 */
package app.measurement.service;

import java.util.Objects;

public final class ConditionalUserPropertyTask implements Runnable {
    public final ServiceClientManager owner;
    public final boolean flag;
    public final ConditionalProperty property;
    public final AppRequestInfo requestInfo;

    public ConditionalUserPropertyTask(ServiceClientManager serviceClientManager, AppRequestInfo appInfo, boolean flag, ConditionalProperty property, ConditionalProperty otherProperty) {
        this.owner = serviceClientManager;
        this.requestInfo = appInfo;
        this.flag = flag;
        this.property = property;
    }

    @Override
    public final void run() {
        // The service is read once, so the null check and the send use the same reference.
        MeasurementService service = this.owner.service;
        if (service == null) {
            ((MeasurementManager) this.owner.host).logger().error.log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        Objects.requireNonNull(this.requestInfo, "null reference");
        // When flag is true, null is passed in place of the stored property, and requestInfo has
        // been required non-null just above.
        this.owner.sendToService(service, this.flag ? null : this.property, this.requestInfo);
        // This runs only after a send that did not throw.
        this.owner.onDataSent();
    }
}
