/*
 * A lazily created singleton with a static check for an active, connected network. It also has a
 * method that stores a "Services" flag in the private "UserImages" preferences file.
 */
package app.files;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

public class NetworkHelper {
    public static NetworkHelper instance;

    public static NetworkHelper getInstance() {
        // Created on the first call and returned again on later calls.
        if (instance == null) {
            instance = new NetworkHelper();
        }
        return instance;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected. The cast assumes
        // getSystemService returns a ConnectivityManager.
        return (connManager.getActiveNetworkInfo() != null) && connManager.getActiveNetworkInfo().isConnected();
    }

    public void setServicesEnabled(Context context, boolean isEnabled) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("UserImages",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("Services",isEnabled);
        // apply updates the in-memory value at once and writes it to disk in the background.
        editor.apply();
    }

}
