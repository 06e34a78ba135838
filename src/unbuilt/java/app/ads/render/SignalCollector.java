/*
 * Adapts a context, executor, network monitor and clock into a VersionedSource with a fixed id.
 */
package app.ads.render;

import android.content.Context;

/** Signal source with id 53; runs its collection task on the given executor. */
public final class SignalCollector implements VersionedSource {
    public final Context context;
    public final TaskExecutor settings;
    public final NetworkMonitor network;
    public final Clock clock;

    public SignalCollector(Context context, TaskExecutor settings, NetworkMonitor network, Clock clock) {
        this.context = context;
        this.settings = settings;
        this.network = network;
        this.clock = clock;
    }

    @Override
    public final future.PendingResult collect() {
        // The task receives this whole collector. Each call submits a fresh task and returns that
        // submission's result.
        SignalCollectionTask mapper = new SignalCollectionTask(this);
        return settings.submit(mapper);
    }

    @Override
    public final int getId() {
        // SignalTaskRunner skips this source when the string "53" is one of the entries of its
        // comma-separated exclusion flag.
        return 53;
    }
}
