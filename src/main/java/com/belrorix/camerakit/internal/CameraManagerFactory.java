package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraManager, made on each get from what its inputs give then.
 */
public final class CameraManagerFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider cameraSource;
    public final GraphProvider cameraSessionProvider;
    public final GraphProvider cameraInputProvider;
    public final GraphProvider reference;
    public final GraphProvider lensLocationProvider;
    public final GraphProvider executorSource;
    public final GraphProvider emptyProvidersProvider;
    public final GraphProvider lensListProvider;
    public final GraphProvider permissionControllerProvider;
    public final GraphProvider schedulerSource;

    public CameraManagerFactory(GraphProvider component, GraphProvider cameraSource, GraphProvider cameraSessionProvider, GraphProvider cameraInputProvider, GraphProvider reference, GraphProvider lensLocationProvider, GraphProvider executorSource, GraphProvider emptyProvidersProvider, GraphProvider lensListProvider, GraphProvider permissionControllerProvider, GraphProvider schedulerSource) {
        this.component = component;
        this.cameraSource = cameraSource;
        this.cameraSessionProvider = cameraSessionProvider;
        this.cameraInputProvider = cameraInputProvider;
        this.reference = reference;
        this.lensLocationProvider = lensLocationProvider;
        this.executorSource = executorSource;
        this.emptyProvidersProvider = emptyProvidersProvider;
        this.lensListProvider = lensListProvider;
        this.permissionControllerProvider = permissionControllerProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraManager", component.get(), cameraSource.get(), cameraSessionProvider.get(), cameraInputProvider.get(), reference.get(), lensLocationProvider.get(), executorSource.get(), emptyProvidersProvider.get(), lensListProvider.get(), permissionControllerProvider.get(), schedulerSource.get());
    }
}
