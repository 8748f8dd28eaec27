package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's PermissionChecker, made on each get from what its inputs give then.
 */
public final class PermissionCheckerFactory implements kn4 {
    public final kn4 executorSource;
    public final kn4 reference;
    public final kn4 emptyProvidersProvider;

    public PermissionCheckerFactory(kn4 executorSource, kn4 reference, kn4 emptyProvidersProvider) {
        this.executorSource = executorSource;
        this.reference = reference;
        this.emptyProvidersProvider = emptyProvidersProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("PermissionChecker", executorSource.get(), reference.get(), emptyProvidersProvider.get());
    }
}
