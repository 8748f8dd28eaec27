package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ExecutorEvents, made on each get from what its inputs give then.
 */
public final class ExecutorEventsFactory implements kn4 {
    public final kn4 executorSource;
    public final kn4 eventStreamProvider;

    public ExecutorEventsFactory(kn4 executorSource, kn4 eventStreamProvider) {
        this.executorSource = executorSource;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ExecutorEvents", executorSource.get(), eventStreamProvider.get());
    }
}
