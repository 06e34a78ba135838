/*
 * Ends one exposure of an ad unit on the tracker's worker thread by decrementing that unit's
 * nesting count in the tracker's exposureCounts map. When a unit's count reaches zero, the time
 * since its stored start is logged and its entries are removed. When no units remain open, the
 * total time since the tracker's firstExposureTime is logged and that field is reset to zero. An
 * id with no count is logged as an error and otherwise ignored.
 */
package app.measurement.service;

import app.common.ArgChecks;

public final class AdUnitExposureEndTask implements Runnable {
    public final AdUnitTracker owner;
    public final String adUnitId;
    public final long timestamp;

    public AdUnitExposureEndTask(AdUnitTracker adUnitTracker, String adUnitId, long timestamp) {
        this.owner = adUnitTracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdUnitTracker tracker = this.owner;
        String adUnitId = this.adUnitId;
        long timestamp = this.timestamp;
        // The tracker's maps and firstExposureTime are read and written here without any lock, so
        // this check must pass before any of them is touched.
        tracker.checkOnWorkerThread();
        ArgChecks.checkNotEmpty(adUnitId);
        Integer count = (Integer) tracker.exposureCounts.get(adUnitId);
        if (count == null) {
            ((MeasurementManager) tracker.host).logger().error.log("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
            return;
        }
        // The current screen is looked up once and attached to both durations logged below.
        ScreenInfo screen = ((MeasurementManager) tracker.host).screenTracker().currentScreen(false);
        // Example: a unit started twice has a count of 2. The first end stores 1 back, and the
        // second end reaches 0 and logs.
        int remaining = count.intValue() - 1;
        if (remaining == 0) {
            tracker.exposureCounts.remove(adUnitId);
            Long startTime = (Long) tracker.exposureStarts.get(adUnitId);
            if (startTime == null) {
                ((MeasurementManager) tracker.host).logger().error.log("First ad unit exposure time was never set");
            } else {
                long longValue = startTime.longValue();
                tracker.exposureStarts.remove(adUnitId);
                // The duration is end minus start. For example, a start of 1000 and a timestamp of
                // 4500 log 3500.
                tracker.logAdUnitExposure(adUnitId, timestamp - longValue, screen);
            }
            // The whole ad exposure is logged only when the last open unit closes.
            if (tracker.exposureCounts.isEmpty()) {
                long firstExposure = tracker.firstExposureTime;
                // Zero marks an unset start, and this error path returns without resetting
                // anything.
                if (firstExposure == 0) {
                    ((MeasurementManager) tracker.host).logger().error.log("First ad exposure time was never set");
                    return;
                }
                tracker.logAdExposure(timestamp - firstExposure, screen);
                // Resetting to zero lets the next first exposure record a fresh start.
                tracker.firstExposureTime = 0;
                return;
            }
            return;
        }
        tracker.exposureCounts.put(adUnitId, remaining);
    }
}
