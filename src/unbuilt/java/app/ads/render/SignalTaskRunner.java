/*
 * Runs one pass over the injected set of sources. Each source not excluded by a flag is started, a
 * timing listener is attached to it, and its pending result is gathered. Once all have finished, a
 * combiner merges them with the caller's payload on the given executor. lastRunTime records when
 * the latest pass began.
 */
package app.ads.render;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/** Starts every signal source whose id is not excluded by flag and combines their results. */
public final class SignalTaskRunner {
    public final Context context;
    public final Executor executor;
    public final Set tasks;
    public final TraceStore store;
    public final EventLogger logger;
    public long lastRunTime = 0L;
    public int attemptCount = 0;

    public final future.PendingResult runAll(Object payload) {
        TraceSpan logger1 = util.TraceFactory.create(this.context, 8);
        logger1.start();
        ArrayList<future.PendingResult> futures = new ArrayList<future.PendingResult>(this.tasks.size());
        List<String> ids = new ArrayList<String>();

        Flag path = Flags.EXCLUDED_SOURCE_IDS;
        client.FlagRegistry flagRegistry = client.FlagRegistry.INSTANCE;
        // The flag is split on commas and compared as strings. For example, "53,7" skips the
        // sources whose getId returns 53 or 7. Spaces are not trimmed, so "53, 7" skips only 53.
        // An empty value leaves ids empty, so no source is skipped.
        if (!((String) flagRegistry.values.get(path)).isEmpty()) {
            ids = Arrays.asList(((String) flagRegistry.values.get(path)).split(","));
        }

        this.lastRunTime = runtime.ServiceRegistry.INSTANCE.clock.currentTimeMillis();
        for (VersionedSource dm : (Set<VersionedSource>) this.tasks) {
            if (ids.contains(String.valueOf(dm.getId()))) {
                continue;
            }
            // Captured just before collect, so SourceTimingListener gets that source's own start
            // time together with the source.
            long t = runtime.ServiceRegistry.INSTANCE.clock.currentTimeMillis();
            future.PendingResult vi = dm.collect();

            vi.addListener(new SourceTimingListener(this, t, dm), ExecutorPool.CALLBACK_EXECUTOR);

            futures.add(vi);
        }

        SignalResultCombiner routers = new SignalResultCombiner(futures, payload);
        // The combiner gets the same futures list plus the payload, and it is invoked on
        // this.executor once whenAll covers them.
        future.PendingResult all = FutureUtils.whenAll(futures).call(routers, this.executor);

        // Attaches the span started at the top of the method to the combined result, but only
        // while tracing is enabled.
        if (TraceConfig.isEnabled()) {
            TraceRecorder.record(all, this.store, logger1, false);
        }
        return all;
    }

    public SignalTaskRunner(
            Context context,
            Executor executor,
            Set tasks,
            TraceStore timeStore,
            EventLogger logger) {
        this.context = context;
        this.executor = executor;
        this.tasks = tasks;
        this.store = timeStore;
        this.logger = logger;
    }
}
