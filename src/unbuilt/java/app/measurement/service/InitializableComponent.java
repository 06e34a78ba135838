/*
 * Base for components that add themselves to the manager's componentCount when constructed.
 * Completed initialization is reported through the manager's initializedCount, and a one-time
 * initialized flag guards against a second initialization.
 */
package app.measurement.service;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementManager manager) {
        super(manager);
        ((MeasurementManager) host).componentCount++;
    }

    public void onInitialize() {
    }

    public abstract boolean canInitialize();

    @Override
    public final void initialize() {
        // initialize completes only when canInitialize returns false. When it returns true, the
        // flag stays unset, so initializeNow can still be called later.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!canInitialize()) {
            ((MeasurementManager) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    @Override
    public final void initializeNow() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // onInitialize runs before the count and the flag change, so an exception in it leaves the
        // component uninitialized and uncounted.
        onInitialize();
        ((MeasurementManager) this.host).initializedCount.incrementAndGet();
        this.initialized = true;
    }

    @Override
    public final void checkInitialized() {
        // This is the guard for callers that need one of the two initialize paths to have
        // finished.
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
