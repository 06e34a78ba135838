/*
 * Supplies DefaultEventScheduler instances. Each get() call pulls a value from each of the five
 * stored providers and builds a new scheduler from them. The fields are typed Object despite their
 * names, so each must hold a Provider2 whose get() returns the type it is cast to.
 */
package app.transport;

import java.util.concurrent.Executor;

import inject.Provider2;

import backends.BackendRegistry;

import scheduling.JobScheduler;

import storage.EventStore;

import app.deps.DependencyResolver;

public final class DefaultEventSchedulerFactory implements Provider2 {
    public Object executorProvider;
    public Object inQueue;
    public Object outQueue;
    public Object stateMachine;
    public Object view;

    @Override
    public Object get() {
        // Providers are read in constructor order: executor, backend registry, job scheduler,
        // event store, dependency resolver. Passing them to the constructor in another order
        // breaks these casts at runtime.
        Executor executor = (Executor) ((Provider2) this.executorProvider).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((Provider2) this.inQueue).get();
        JobScheduler jobScheduler = (JobScheduler) ((Provider2) this.outQueue).get();
        EventStore eventStore = (EventStore) ((Provider2) this.stateMachine).get();
        DependencyResolver dependencyResolver = (DependencyResolver) ((Provider2) this.view).get();
        return new DefaultEventScheduler(executor, backendRegistry, jobScheduler, eventStore, dependencyResolver);
    }

    // Constructor stores the five provided suppliers.
    public DefaultEventSchedulerFactory(Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5) {
        this.executorProvider = provider1;
        this.inQueue = provider2;
        this.outQueue = provider3;
        this.stateMachine = provider4;
        this.view = provider5;
    }
}
