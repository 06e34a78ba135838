/*
 * A stateless singleton task that atomically adds one to the shared call counter each time it
 * runs.
 */
package app.measurement.service;

import app.measurement.core.CallCounter;

public final class CounterIncrementTask implements Runnable {
    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run() {
        CallCounter.count.incrementAndGet();
    }
}
