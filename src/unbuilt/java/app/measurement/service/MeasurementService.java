/*
 * Binder interface to the measurement service, implemented on the client side by
 * MeasurementServiceProxy and dispatched on the service side by MeasurementServiceStub. In the
 * proxy, each method has its own transaction code. Value-returning methods go through
 * transactWithReply, and void methods go through transactOneWay. AppRequestInfo, where present,
 * identifies the calling app for the service's checks.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    List getConditionalProperties(String packageName, String origin, AppRequestInfo appInfo);

    List getConditionalPropertiesForApp(String packageName, String origin, String propertyName);

    List getUserProperties(String appId, String origin, boolean includeReserved, AppRequestInfo appInfo);

    List getUserPropertiesFiltered(String appId, String origin, String propertyName, boolean includeReserved);

    void logEvent(EventParcel event, AppRequestInfo appInfo);

    void sendBundle(Bundle bundle, AppRequestInfo appInfo);

    void setConditionalProperty(ConditionalProperty property, AppRequestInfo appInfo);

    void setUserProperty(UserPropertyParcel userProperty, AppRequestInfo appInfo);

    void startUpload(AppRequestInfo appInfo);

    /**
     * The event is identified by package name here, not by AppRequestInfo, and the result comes
     * back as raw bytes.
     */
    byte[] getEventPayload(EventParcel event, String packageName);

    /**
     * Takes an explicit time and package name instead of AppRequestInfo.
     */
    void onAdUnitExposure(long timeMs, String packageName, String adUnitId, String origin);

    String getAppInstanceId(AppRequestInfo appInfo);

    void fetchConfig(AppRequestInfo appInfo);

    void beginSession(AppRequestInfo appInfo);

    void resetSession(AppRequestInfo appInfo);
}
