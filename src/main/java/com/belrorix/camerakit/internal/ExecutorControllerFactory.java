package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ExecutorController, made on each get from what its inputs give then.
 */
public final class ExecutorControllerFactory implements kn4 {
    public final kn4 executorSource;
    public final kn4 coreControllerProvider;

    public ExecutorControllerFactory(kn4 executorSource, kn4 coreControllerProvider) {
        this.executorSource = executorSource;
        this.coreControllerProvider = coreControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("ExecutorController", executorSource.get(), coreControllerProvider.get());
    }
}
