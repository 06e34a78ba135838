/*
 * A typed wrapper over a single private preferences file named "my_prefs". Each put opens the file
 * through the Context, writes one key and applies the change. Each get reads one key and falls
 * back to the caller's default.
 */
package app.files;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public final Context context;
    /**
     * Set once in the constructor and used by every method. Values stored here are seen only by
     * code that reads the same file name.
     */
    public final String prefsName;

    public PrefsStore(Context context) {
        this.context = context;
        this.prefsName = "my_prefs";
    }

    // Save any data
    public final void putBoolean(String key, boolean value) {
        // The preferences file is looked up on every call instead of being cached in a field.
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply makes the value visible at once to a following get and writes to disk in the
        // background.
        editor.apply();
    }

    public final void putString(String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final void putInt(String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    // Get any data
    public final boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // If the key holds a non-boolean value, SharedPreferences throws ClassCastException.
        return prefs.getBoolean(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    public final int getInt(String key, int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // The default is returned while the key is absent. For example, getInt("count", 0) gives 0
        // before any putInt("count", ...).
        return prefs.getInt(key, defaultValue);
    }
}
