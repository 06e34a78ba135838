/*
 * Holds an app id and a start time read from the context clock at construction. appId is final,
 * while startTime is not.
 */
package app.measurement.service;

import app.markers.ConstructorMarker;

public final class SessionInfo {
    public final String appId;
    public long startTime;

    public SessionInfo(AppContext appContext) {
        // The first constructor reads the id from storage.
        String id = appContext.storage().readAppId();
        this.appId = id;
        this.startTime = appContext.clock().currentTimeMillis();
    }

    /**
     * The marker only tells this overload apart, and the caller supplies the id.
     */
    public SessionInfo(AppContext appContext, String appId, ConstructorMarker marker) {
        this.appId = appId;
        this.startTime = appContext.clock().currentTimeMillis();
    }
}
