package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ExecutorTask, made on each get from what its inputs give then.
 */
public final class ExecutorTaskFactory implements GraphProvider {
    public final GraphProvider executorSource;
    public final GraphProvider eventStreamProvider;
    public final GraphProvider emptyProvidersProvider;
    public final GraphProvider schedulerSource;

    public ExecutorTaskFactory(GraphProvider executorSource, GraphProvider eventStreamProvider, GraphProvider emptyProvidersProvider, GraphProvider schedulerSource) {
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
