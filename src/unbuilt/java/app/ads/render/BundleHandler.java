package app.ads.render;

import android.os.Bundle;

public final class BundleHandler implements ac1 {
    public static final BundleHandler INSTANCE = new BundleHandler();

    // Only requires the value to be a Bundle; nothing is read from it.
    @Override
    public final void b(Object state) {
        Bundle bundle = (Bundle) state;
    }
}
