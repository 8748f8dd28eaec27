package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionChecker, made on each get from what its inputs give then.
 */
public final class PermissionCheckerFactory implements GraphProvider {
    public final GraphProvider executorSource;
    public final GraphProvider reference;
    public final GraphProvider emptyProvidersProvider;

    public PermissionCheckerFactory(GraphProvider executorSource, GraphProvider reference, GraphProvider emptyProvidersProvider) {
        this.executorSource = executorSource;
        this.reference = reference;
        this.emptyProvidersProvider = emptyProvidersProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionChecker", executorSource.get(), reference.get(), emptyProvidersProvider.get());
    }
}
