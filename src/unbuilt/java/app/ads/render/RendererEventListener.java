/*
 * Records renderer and load timings from renderer lifecycle events, but only while the
 * renderer-timing flag is on. A state change from the renderer stamps the render start time. A
 * state change from the preloaded loader or a server transaction stamps the load start time and
 * queues a report task on the reporter's serial executor. Success and failure from the renderer
 * both record the render duration measured from that stamp. Idle events are ignored.
 */
package app.ads.render;

import app.ads.client.FlagStore;
import app.ads.internal.ServiceRegistry;

public final class RendererEventListener implements RendererCallback {
    public RendererEventListener(LoadTimings timer, TimingReporter table) {
        this.rendererTimer = timer;
        this.loader = table;
    }

    @Override
    public final void onSuccess(EventSource source, String tag) {
        if ((Boolean) FlagStore.instance.flags.get(Flags.rendererTimingEnabled)) {
            // A zero start time means no renderer state change has been stamped yet, so nothing is
            // recorded; with a start of 1000 and a clock reading of 1450, a duration of 450 is
            // recorded.
            if (EventSource.RENDERER == source && this.rendererTimer.getRenderStartTime() != 0L) {
                this.rendererTimer.recordRenderDuration(ServiceRegistry.instance.clock.now() - this.rendererTimer.getRenderStartTime());
            }

        }
    }

    @Override
    public final void onIdle(EventSource source, String tag) {
    }

    @Override
    public final void onFailure(EventSource source, String tag, Throwable error) {
        if ((Boolean) FlagStore.instance.flags.get(Flags.rendererTimingEnabled)) {
            if (EventSource.RENDERER == source && this.rendererTimer.getRenderStartTime() != 0L) {
                this.rendererTimer.recordRenderDuration(ServiceRegistry.instance.clock.now() - this.rendererTimer.getRenderStartTime());
            }

        }
    }

    @Override
    public final void onStateChanged(EventSource source, String tag) {
        if ((Boolean) FlagStore.instance.flags.get(Flags.rendererTimingEnabled)) {
            if (EventSource.RENDERER == source) {
                LoadTimings timer = this.rendererTimer;
                long now = ServiceRegistry.instance.clock.now();
                // The write holds the timer's own monitor and then its render lock, in that order.
                synchronized (timer) {
                    synchronized (timer.renderLock) {
                        timer.renderStartTime = now;
                    }
                }
            } else if (EventSource.PRELOADED_LOADER == source || EventSource.SERVER_TRANSACTION == source) {
                LoadTimings timer = this.rendererTimer;
                long now = ServiceRegistry.instance.clock.now();
                synchronized (timer) {
                    synchronized (timer.loadLock) {
                        timer.loadStartTime = now;
                    }
                }
                TimingReporter reporter = this.loader;
                // The start time is read back through the getter after it is set, so the report
                // carries the value just stamped unless another thread changes it in between.
                long loadStartTime = this.rendererTimer.getLoadStartTime();
                SerialExecutor executor = (SerialExecutor) reporter.executor;
                TimingReportTask task = new TimingReportTask(reporter, loadStartTime);
                executor.execute(task);
            }

        }
    }

    public final LoadTimings rendererTimer;
    public final TimingReporter loader;
}
