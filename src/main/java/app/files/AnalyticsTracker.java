/*
 * Wraps Firebase Analytics so callers can log a custom event that carries one string parameter. It
 * also keeps, in a static field shared by all instances, the first Context any instance was built
 * with.
 */
package app.files;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {
    public FirebaseAnalytics analytics;

    public static Context appContext;

    public AnalyticsTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.analytics = firebaseAnalytics;

        // Keep the first context passed in
        if (appContext == null) {
            // Later instances never replace this value, so the static field keeps the first
            // Context passed in for as long as the class stays loaded.
            appContext = context;
        }
    }

    public final void logEvent(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");

        // Create a Bundle to hold the event parameters
        Bundle bundle = new Bundle();
        // The key is used both as the event name and as the single parameter name. For example,
        // logEvent("share", "video") logs an event "share" whose parameter share is "video".
        bundle.putString(key, value);

        // Log the custom event
        analytics.logEvent(key, bundle);

    }
}
