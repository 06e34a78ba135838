/*
 * Declares a Binder interface callback with one connection notification.
 */
package app.ads.render;

import android.os.IInterface;

public interface ConnectionCallback extends IInterface {
    void onConnected();
}
