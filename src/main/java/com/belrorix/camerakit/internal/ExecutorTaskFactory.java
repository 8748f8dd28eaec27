package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ExecutorTask, made on each get from what its inputs give then.
 */
public final class ExecutorTaskFactory implements kn4 {
    public final kn4 executorSource;
    public final kn4 eventStreamProvider;
    public final kn4 emptyProvidersProvider;
    public final kn4 schedulerSource;

    public ExecutorTaskFactory(kn4 executorSource, kn4 eventStreamProvider, kn4 emptyProvidersProvider, kn4 schedulerSource) {
        this.executorSource = executorSource;
        this.eventStreamProvider = eventStreamProvider;
        this.emptyProvidersProvider = emptyProvidersProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("ExecutorTask", executorSource.get(), eventStreamProvider.get(), emptyProvidersProvider.get(), schedulerSource.get());
    }
}
