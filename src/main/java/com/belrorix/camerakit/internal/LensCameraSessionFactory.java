package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensCameraSession, made on each get from what its inputs give then.
 */
public final class LensCameraSessionFactory implements GraphProvider {
    public final GraphProvider contentSource;
    public final GraphProvider reference;
    public final GraphProvider lensLocationProvider;
    public final GraphProvider executorSource;
    public final GraphProvider emptyProvidersProvider;

    public LensCameraSessionFactory(GraphProvider contentSource, GraphProvider reference, GraphProvider lensLocationProvider, GraphProvider executorSource, GraphProvider emptyProvidersProvider) {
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
