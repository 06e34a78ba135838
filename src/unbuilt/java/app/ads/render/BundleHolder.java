/*
 * Holds an Android Bundle and exposes it as a VersionedSource with a fixed version and an
 * asynchronous result.
 */
package app.ads.render;

import android.os.Bundle;

import pending.PendingResult;

public final class BundleHolder implements VersionedSource {
    public final Bundle bundle;

    public BundleHolder(final Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final PendingResult asyncResult() {
        // Each call wraps a new BundleTask over the held bundle.
        return AsyncTasks.wrap(new BundleTask(bundle, 0));
    }

    @Override
    public final int getVersion() {
        return 30;
    }
}
