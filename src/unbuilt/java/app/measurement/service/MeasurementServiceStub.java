/*
 * Service-side binder stub that decodes each transaction code and reads its arguments in the order
 * the proxy writes them. Every case calls ensureFullyRead after its last read. The stub casts
 * itself to MeasurementServiceImpl, so any other subclass fails with ClassCastException on the
 * first handled call. Depending on the code, it checks the caller through validateRequest or
 * checkCaller and then queues a task with runOnWorker, or it calls the implementation directly.
 * Every handled code writes a no-exception header, plus any result, and returns true.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import app.ads.render.LogEventTask;
import app.ads.render.PackageEventTask;
import app.ads.render.RequestTask;
import app.ads.render.ServiceActionTask;
import app.common.ArgChecks;
import app.jobs.BundleJob;
import app.jobs.ServiceJob;
import app.measurement.core.BaseBinderStub;
import app.measurement.core.ParcelHelper;
import app.tasks.ServiceRunnable;

public abstract class MeasurementServiceStub extends BaseBinderStub implements MeasurementService {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                EventParcel event = (EventParcel) ParcelHelper.readParcelable(data, EventParcel.CREATOR);
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // The null check and validateRequest run on the binder thread, so bad input fails
                // this call instead of a queued task.
                Objects.requireNonNull(event, "null reference");
                service.validateRequest(appInfo);
                // The logging is queued, and the reply is written without waiting for it to run.
                service.runOnWorker(new LogEventTask(service, event, appInfo));
                reply.writeNoException();
                return true;
            }
            case 2: {
                UserPropertyParcel userProperty = (UserPropertyParcel) ParcelHelper.readParcelable(data, UserPropertyParcel.CREATOR);
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Objects.requireNonNull(userProperty, "null reference");
                // The property must be non-null before the caller is validated and the work is
                // queued.
                service.validateRequest(appInfo);
                service.runOnWorker(new ServiceRunnable(service, userProperty, appInfo, 1));
                reply.writeNoException();
                return true;
            }
            case 4: {
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateRequest(appInfo);
                service.runOnWorker(new RequestTask(service, appInfo, 4));
                reply.writeNoException();
                return true;
            }
            case 5: {
                // Code 5 has no counterpart in the proxy and is identified by package name instead
                // of AppRequestInfo.
                EventParcel event = (EventParcel) ParcelHelper.readParcelable(data, EventParcel.CREATOR);
                String packageName = data.readString();
                // The second string is read and discarded, keeping the read position aligned
                // before ensureFullyRead.
                data.readString();
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Objects.requireNonNull(event, "null reference");
                // packageName must be non-empty before checkCaller is asked about it.
                ArgChecks.checkNotEmpty(packageName);
                service.checkCaller(packageName, true);
                service.runOnWorker(new PackageEventTask(service, event, packageName));
                reply.writeNoException();
                return true;
            }
            case 6: {
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateRequest(appInfo);
                service.runOnWorker(new ServiceActionTask(service, appInfo, 4, null));
                reply.writeNoException();
                return true;
            }
            case 7: {
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                boolean includeInternal = false;
                // Any non-zero int counts as true, matching how the proxy writes booleans.
                if (data.readInt() != 0) {
                    includeInternal = true;
                }
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateRequest(appInfo);
                String appId = appInfo.appId;
                // appId is taken from appInfo after validation and must not be null.
                Objects.requireNonNull(appId, "null reference");
                try {
                    // Blocks the binder thread on get until the scheduler finishes the query, so
                    // the reply can carry the results.
                    List<UserPropertyRecord> list = (List) service.owner.scheduler().submit(new UserPropertiesQuery(service, appId)).get();
                    ArrayList result = new ArrayList(list.size());
                    for (UserPropertyRecord record : list) {
                        // Example: with includeInternal false, a record whose name isInternalName
                        // accepts is left out, and the others are converted to parcels.
                        if (includeInternal || !MeasurementUtils.isInternalName(record.name)) {
                            result.add(new UserPropertyParcel(record));
                        }
                    }
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                } catch (InterruptedException | ExecutionException e) {
                    // The app id is passed through safeValue before logging, and the call still
                    // succeeds without an exception.
                    service.owner.logger().error.log("Failed to get user properties. appId", MeasurementLogger.safeValue(appInfo.appId), e);
                    reply.writeNoException();
                    // A null typed list is written, so the proxy's createTypedArrayList decodes it
                    // as null.
                    reply.writeTypedList(null);
                    return true;
                }
            }
            case 9: {
                EventParcel event = (EventParcel) ParcelHelper.readParcelable(data, EventParcel.CREATOR);
                String packageName = data.readString();
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // Runs synchronously on the binder thread, and the result becomes the reply body.
                byte[] eventPayload = service.getEventPayload(event, packageName);
                reply.writeNoException();
                reply.writeByteArray(eventPayload);
                return true;
            }
            case 10: {
                long timeMs = data.readLong();
                String packageName = data.readString();
                String adUnitId = data.readString();
                String origin = data.readString();
                // Code 10 goes straight to the implementation rather than being queued by the
                // stub.
                ParcelHelper.ensureFullyRead(data);
                ((MeasurementServiceImpl) this).onAdUnitExposure(timeMs, packageName, adUnitId, origin);
                reply.writeNoException();
                return true;
            }
            case 11: {
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                // The instance id is written as the only string in the reply.
                String appInstanceId = ((MeasurementServiceImpl) this).getAppInstanceId(appInfo);
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            }
            case 12: {
                ConditionalProperty property = (ConditionalProperty) ParcelHelper.readParcelable(data, ConditionalProperty.CREATOR);
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                ((MeasurementServiceImpl) this).setConditionalProperty(property, appInfo);
                reply.writeNoException();
                return true;
            }
            case 13: {
                // Code 13 carries no AppRequestInfo, so the caller is checked through the package
                // named inside the property.
                ConditionalProperty property = (ConditionalProperty) ParcelHelper.readParcelable(data, ConditionalProperty.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Objects.requireNonNull(property, "null reference");
                // Both the property and its userProperty must be non-null, and its packageName
                // must be non-empty, before checkCaller runs.
                Objects.requireNonNull(property.userProperty, "null reference");
                ArgChecks.checkNotEmpty(property.packageName);
                service.checkCaller(property.packageName, true);
                // A new ConditionalProperty built from the decoded one is what gets queued.
                service.runOnWorker(new ServiceJob(service, new ConditionalProperty(property), 2, null));
                reply.writeNoException();
                return true;
            }
            case 14: {
                String appId = data.readString();
                String origin = data.readString();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                // Read order is two strings, a boolean int, then appInfo, matching the proxy's
                // writes for code 14.
                boolean includeReserved = data.readInt() != 0;
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                // This returns the implementation's list directly, and the proxy decodes it with
                // UserPropertyParcel.CREATOR.
                List<UserPropertyParcel> userProperties = ((MeasurementServiceImpl) this).getUserProperties(appId, origin, includeReserved, appInfo);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                return true;
            }
            case 15: {
                String appId = data.readString();
                String origin = data.readString();
                // Three strings and then a boolean int, with no AppRequestInfo in this parcel.
                String propertyName = data.readString();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                boolean includeReserved = data.readInt() != 0;
                ParcelHelper.ensureFullyRead(data);
                List userPropertiesFiltered = ((MeasurementServiceImpl) this).getUserPropertiesFiltered(appId, origin, propertyName, includeReserved);
                reply.writeNoException();
                reply.writeTypedList(userPropertiesFiltered);
                return true;
            }
            case 16: {
                String packageName = data.readString();
                String origin = data.readString();
                // Two strings and then appInfo, matching the proxy's order for code 16.
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                List<ConditionalProperty> conditionalProperties = ((MeasurementServiceImpl) this).getConditionalProperties(packageName, origin, appInfo);
                reply.writeNoException();
                reply.writeTypedList(conditionalProperties);
                return true;
            }
            case 17: {
                String packageName = data.readString();
                String origin = data.readString();
                String propertyName = data.readString();
                ParcelHelper.ensureFullyRead(data);
                // Three strings and nothing else, so any identity check is done by the
                // implementation.
                List conditionalPropertiesForApp = ((MeasurementServiceImpl) this).getConditionalPropertiesForApp(packageName, origin, propertyName);
                reply.writeNoException();
                reply.writeTypedList(conditionalPropertiesForApp);
                return true;
            }
            case 18: {
                // Code 18 calls startUpload directly, and the reply has no body.
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                ((MeasurementServiceImpl) this).startUpload(appInfo);
                reply.writeNoException();
                return true;
            }
            case 19: {
                // The bundle is read with Bundle.CREATOR before appInfo, matching the proxy's
                // write order.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.validateRequest(appInfo);
                String appId = appInfo.appId;
                Objects.requireNonNull(appId, "null reference");
                // The job gets the validated appId together with the bundle and runs later on the
                // worker.
                service.runOnWorker(new BundleJob(service, appId, bundle));
                reply.writeNoException();
                return true;
            }
            case 20: {
                // Code 20 calls resetSession directly.
                AppRequestInfo appInfo = (AppRequestInfo) ParcelHelper.readParcelable(data, AppRequestInfo.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                ((MeasurementServiceImpl) this).resetSession(appInfo);
                reply.writeNoException();
                return true;
            }
            default:
                // Codes outside the handled set, including 3 and 8, return false without writing
                // to reply.
                return false;
        }
    }
}
