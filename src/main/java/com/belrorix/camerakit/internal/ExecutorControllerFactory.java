package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ExecutorController, made on each get from what its inputs give then.
 */
public final class ExecutorControllerFactory implements GraphProvider {
    public final GraphProvider executorSource;
    public final GraphProvider coreControllerProvider;

    public ExecutorControllerFactory(GraphProvider executorSource, GraphProvider coreControllerProvider) {
        this.executorSource = executorSource;
        this.coreControllerProvider = coreControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ExecutorController", executorSource.get(), coreControllerProvider.get());
    }
}
