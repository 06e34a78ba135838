/*
 * Client-side binder proxy that writes each method's arguments into a parcel in a fixed order and
 * sends it under a fixed transaction code. The stub must read the same fields, in the same order,
 * for that code. Value-returning calls use transactWithReply, decode the reply with the matching
 * CREATOR and then recycle it. Void calls use transactOneWay and read nothing back.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.measurement.core.BaseBinderProxy;
import app.measurement.core.ParcelHelper;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder remote) {
        // This is the same descriptor string the stub passes to its base.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List getUserProperties(String appId, String origin, boolean includeReserved, AppRequestInfo appInfo) {
        Parcel data = obtainData();
        data.writeString(appId);
        data.writeString(origin);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        // Booleans cross the binder as 1 or 0, and the stub treats any non-zero int as true.
        data.writeInt(includeReserved ? 1 : 0);
        // appInfo is written after the boolean, matching the read order of stub case 14.
        ParcelHelper.writeParcelable(data, appInfo);
        Parcel reply = transactWithReply(14, data);
        // The reply list is decoded with UserPropertyParcel.CREATOR to match the typed list the
        // stub writes.
        ArrayList result = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        // The reply is recycled only after the list has been built from it.
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserPropertiesFiltered(String appId, String origin, String propertyName, boolean includeReserved) {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(propertyName);
        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
        data.writeInt(includeReserved ? 1 : 0);
        Parcel reply = transactWithReply(15, data);
        ArrayList result = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void beginSession(AppRequestInfo appInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 4 is one-way, so no reply is read.
        transactOneWay(4, data);
    }

    @Override
    public final void startUpload(AppRequestInfo appInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 18 carries only appInfo, and nothing is read back.
        transactOneWay(18, data);
    }

    @Override
    public final List getConditionalProperties(String packageName, String origin, AppRequestInfo appInfo) {
        Parcel data = obtainData();
        data.writeString(packageName);
        data.writeString(origin);
        ParcelHelper.writeParcelable(data, appInfo);
        Parcel reply = transactWithReply(16, data);
        // Decoded with ConditionalProperty.CREATOR to match the typed list written by stub case
        // 16.
        ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void onAdUnitExposure(long timeMs, String packageName, String adUnitId, String origin) {
        Parcel data = obtainData();
        // The time goes first as a long, and stub case 10 reads the long and then the three
        // strings in this order.
        data.writeLong(timeMs);
        data.writeString(packageName);
        data.writeString(adUnitId);
        data.writeString(origin);
        transactOneWay(10, data);
    }

    @Override
    public final void sendBundle(Bundle bundle, AppRequestInfo appInfo) {
        Parcel data = obtainData();
        // The bundle precedes appInfo, matching the order in which stub case 19 reads them.
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, appInfo);
        transactOneWay(19, data);
    }

    @Override
    public final String getAppInstanceId(AppRequestInfo appInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        Parcel reply = transactWithReply(11, data);
        // The reply body is the single string written by stub case 11.
        String instanceId = reply.readString();
        reply.recycle();
        return instanceId;
    }

    @Override
    public final void setConditionalProperty(ConditionalProperty property, AppRequestInfo appInfo) {
        Parcel data = obtainData();
        // The property goes before appInfo, matching the reads of stub case 12.
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, appInfo);
        transactOneWay(12, data);
    }

    @Override
    public final void logEvent(EventParcel event, AppRequestInfo appInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 1 carries the event and then appInfo.
        transactOneWay(1, data);
    }

    @Override
    public final void setUserProperty(UserPropertyParcel userProperty, AppRequestInfo appInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, userProperty);
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 2 carries the user property and then appInfo.
        transactOneWay(2, data);
    }

    @Override
    public final void fetchConfig(AppRequestInfo appInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 6 carries only appInfo.
        transactOneWay(6, data);
    }

    @Override
    public final List getConditionalPropertiesForApp(String packageName, String origin, String propertyName) {
        Parcel data = obtainData();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(propertyName);
        // Code 17 sends three strings with no AppRequestInfo.
        Parcel reply = transactWithReply(17, data);
        ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] getEventPayload(EventParcel event, String packageName) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(packageName);
        Parcel reply = transactWithReply(9, data);
        // The reply is decoded as a byte array, which stub case 9 writes with writeByteArray.
        byte[] payload = reply.createByteArray();
        reply.recycle();
        return payload;
    }

    @Override
    public final void resetSession(AppRequestInfo appInfo) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 20 carries only appInfo.
        transactOneWay(20, data);
    }
}
