package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraManager, made on each get from what its inputs give then.
 */
public final class CameraManagerFactory implements kn4 {
    public final kn4 component;
    public final kn4 cameraSource;
    public final kn4 cameraSessionProvider;
    public final kn4 cameraInputProvider;
    public final kn4 reference;
    public final kn4 lensLocationProvider;
    public final kn4 executorSource;
    public final kn4 emptyProvidersProvider;
    public final kn4 lensListProvider;
    public final kn4 permissionControllerProvider;
    public final kn4 schedulerSource;

    public CameraManagerFactory(kn4 component, kn4 cameraSource, kn4 cameraSessionProvider, kn4 cameraInputProvider, kn4 reference, kn4 lensLocationProvider, kn4 executorSource, kn4 emptyProvidersProvider, kn4 lensListProvider, kn4 permissionControllerProvider, kn4 schedulerSource) {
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
