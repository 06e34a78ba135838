/*
 * Binder callback interface that delivers named app events with data and extras, or an error
 * message.
 */
package app.ads.render;

import android.os.Bundle;
import android.os.IInterface;

public interface RewardCallback extends IInterface {
    void onAppEvent(String name, String data, Bundle extras);

    void onError(String message);
}
