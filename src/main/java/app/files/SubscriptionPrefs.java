package app.files;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The key fields hold preference names used by callers; this class itself never reads them.
 */
public final class SubscriptionPrefs {
    public final String subscriptionKey;
    public final String tokenKey;
    public final String removeAdActivityKey;
    public SharedPreferences prefs;

    public SubscriptionPrefs(Context context) {
        this.subscriptionKey = "is_remove_ad_subscribed";
        this.tokenKey = "token_subs";
        this.removeAdActivityKey = "removead_activity_open";
        // Mode 0 is MODE_PRIVATE; the file is "MelsarenApp".
        this.prefs = context.getSharedPreferences("MelsarenApp", 0);
    }

    /**
     * Does nothing when prefs is null; the write is applied asynchronously.
     */
    public final void saveBoolean(String key, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");

        SharedPreferences sharedPreferences = prefs;
        SharedPreferences.Editor editor = null;

        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();  // This will only be called if sharedPreferences is not null
        }

        // Check if editor is not null before performing operations on it
        if (editor != null) {
            editor.putBoolean(key, value);
        }

        // Check if editor is not null before calling apply()
        if (editor != null) {
            editor.apply();
        }
    }
}
