package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraSessionController, made on each get from what its inputs give then.
 */
public final class CameraSessionControllerFactory implements kn4 {
    public final kn4 cameraSessionProvider;
    public final kn4 cameraInputProvider;
    public final kn4 reference;
    public final kn4 lensControllerProvider;

    public CameraSessionControllerFactory(kn4 cameraSessionProvider, kn4 cameraInputProvider, kn4 reference, kn4 lensControllerProvider) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.cameraInputProvider = cameraInputProvider;
        this.reference = reference;
        this.lensControllerProvider = lensControllerProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraSessionController", cameraSessionProvider.get(), cameraInputProvider.get(), reference.get(), lensControllerProvider.get());
    }
}
