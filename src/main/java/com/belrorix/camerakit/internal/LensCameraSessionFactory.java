package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensCameraSession, made on each get from what its inputs give then.
 */
public final class LensCameraSessionFactory implements kn4 {
    public final kn4 contentSource;
    public final kn4 reference;
    public final kn4 lensLocationProvider;
    public final kn4 executorSource;
    public final kn4 emptyProvidersProvider;

    public LensCameraSessionFactory(kn4 contentSource, kn4 reference, kn4 lensLocationProvider, kn4 executorSource, kn4 emptyProvidersProvider) {
        this.contentSource = contentSource;
        this.reference = reference;
        this.lensLocationProvider = lensLocationProvider;
        this.executorSource = executorSource;
        this.emptyProvidersProvider = emptyProvidersProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensCameraSession", contentSource.get(), reference.get(), lensLocationProvider.get(), executorSource.get(), emptyProvidersProvider.get());
    }
}
