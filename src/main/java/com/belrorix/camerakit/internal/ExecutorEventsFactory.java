package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ExecutorEvents, made on each get from what its inputs give then.
 */
public final class ExecutorEventsFactory implements GraphProvider {
    public final GraphProvider executorSource;
    public final GraphProvider eventStreamProvider;

    public ExecutorEventsFactory(GraphProvider executorSource, GraphProvider eventStreamProvider) {
        this.executorSource = executorSource;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ExecutorEvents", executorSource.get(), eventStreamProvider.get());
    }
}
