/*
 * A runnable with two forms, chosen by constructor and recorded in action. Action 0 sends an event
 * through a service client, or logs and discards it when the client holds no service. Action 1
 * builds app info on the client and queues a user-properties fetch to run once connected. target,
 * primaryArg, secondaryArg and stringArg hold different types in each form, so they must be cast
 * according to action.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

import app.measurement.core.DynamiteCallback;

public final class ServiceTask implements Runnable {
    public final int action;
    public final Object target;
    public final boolean flag;
    public final Object primaryArg;
    public final String stringArg;
    public final Object secondaryArg;

    public ServiceTask(ServiceClientManager serviceClientManager, AppRequestInfo appInfo, boolean flag, EventParcel event, String stringArg) {
        // In the action 0 form, primaryArg is the AppRequestInfo and secondaryArg is the event.
        this.action = 0;
        this.target = serviceClientManager;
        this.primaryArg = appInfo;
        this.flag = flag;
        this.secondaryArg = event;
        this.stringArg = stringArg;
    }

    public ServiceTask(AppMeasurementDynamiteService service, DynamiteCallback callback, String origin, String name, boolean flag) {
        // In the action 1 form, stringArg holds the origin, secondaryArg the name and primaryArg
        // the callback.
        this.action = 1;
        this.target = service;
        this.stringArg = origin;
        this.secondaryArg = name;
        this.flag = flag;
        this.primaryArg = callback;
    }

    @Override
    public final void run() {
        // Any action other than 0 takes the default branch.
        switch (this.action) {
            case 0: {
                ServiceClientManager client = (ServiceClientManager) this.target;
                MeasurementService service = client.service;
                if (service == null) {
                    ((MeasurementManager) client.host).logger().error.log("Discarding data. Failed to send event to service");
                } else {
                    // When flag is true, null is sent in place of the event, together with the app
                    // info.
                    Objects.requireNonNull((AppRequestInfo) this.primaryArg, "null reference");
                    ((ServiceClientManager) this.target).sendToService(service, this.flag ? null : (EventParcel) this.secondaryArg, (AppRequestInfo) this.primaryArg);
                    ((ServiceClientManager) this.target).onDataSent();
                }
                return;
            }
            default: {
                // The client is reached through the dynamite service's t field.
                ServiceClientManager client = ((AppMeasurementDynamiteService) this.target).t.serviceClient();
                DynamiteCallback callback = (DynamiteCallback) this.primaryArg;
                String origin = this.stringArg;
                String name = (String) this.secondaryArg;
                boolean flag = this.flag;
                // The client must be on its worker thread and already initialized before
                // buildAppInfo is called.
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppRequestInfo appInfo = client.buildAppInfo(false);
                // The fetch is handed to runWhenConnected instead of being run here.
                client.runWhenConnected(new UserPropertiesFetchTask(client, origin, name, appInfo, flag, callback));
                return;
            }
        }
    }
}
