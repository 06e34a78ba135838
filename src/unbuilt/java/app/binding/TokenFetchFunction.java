/*
 * Serves two uses, chosen by the constructor. The four-argument form backs saveToken(), which
 * stores an encoded token in the FirebaseInstanceId cache and returns a task holding a
 * TokenResult. The two-argument form backs build(), which creates a RequestComponent. Fields are
 * Object and cast differently by each method, so an instance works only for the use its
 * constructor set up.
 */
package app.binding;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import app.ads.render.AppDependencies;
import render.RequestComponent;
import render.RequestModule;

public final class TokenFetchFunction implements tasks.TokenFunction {

    public final Object instanceId;

    public final Object senderId;

    public Object expiresAt;

    public Object scope;

    public TokenFetchFunction(Object instanceId, Object senderId, Object expiresAt, Object scope) {
        this.instanceId = instanceId;
        this.senderId = senderId;
        this.expiresAt = expiresAt;
        this.scope = scope;
    }

    /**
     * Leaves expiresAt and scope null. Both are non-final, so they can be assigned before build()
     * passes them to util.Checks.requireSet.
     */
    public TokenFetchFunction(AppDependencies instanceId, RequestModule senderId) {
        this.instanceId = instanceId;
        this.senderId = senderId;
    }

    @Override
    public tasks.PendingTask saveToken(Object value) {
        // Requires instanceId to be a FirebaseInstanceId, and senderId, expiresAt, scope and value
        // to be Strings. build() instead needs expiresAt to be a Long, so one instance cannot
        // serve both methods.
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) instanceId;
        String from = (String) senderId;
        String to = (String) expiresAt;
        String scope1 = (String) scope;
        String token = (String) value;

        com.google.firebase.iid.a_2 cache = FirebaseInstanceId.j;
        String keyPart = firebaseInstanceId.f();
        String version = firebaseInstanceId.c.a();
        // Encode the token with the current time and store it in the shared cache
        synchronized (cache) {
            // Holding the cache's monitor keeps this encode-and-write from interleaving with other
            // code that synchronizes on the same cache object.
            String encoded = com.google.firebase.iid.a_2.a_3.a(token, version, System.currentTimeMillis());
            // When encoding returns null, nothing is written, but the returned task still carries
            // the token.
            if (encoded != null) {
                SharedPreferences.Editor edit = cache.a.edit();
                String key = cache.b(keyPart, from, to);
                SharedPreferences.Editor putString = edit.putString(key, encoded);
                // commit() writes synchronously, and its boolean result is ignored.
                putString.commit();
            }
        }

        return tasks.TaskResults.forValue(new util.TokenResult(scope1, token));
    }

    public RequestComponent build() {
        // Both fields are cast before the check, so a wrong type fails with ClassCastException
        // before requireSet runs.
        util.Checks.requireSet((Long) expiresAt, Long.class);
        util.Checks.requireSet((String) scope, String.class);
        return new RequestComponent((AppDependencies) instanceId, (RequestModule) senderId, (Long) expiresAt, (String) scope);
    }

}
