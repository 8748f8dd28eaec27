package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraController, made on each get from what its inputs give then.
 */
public final class CameraControllerFactory implements kn4 {
    public final kn4 component;
    public final kn4 cameraInputProvider;
    public final kn4 cameraSource;

    public CameraControllerFactory(kn4 component, kn4 cameraInputProvider, kn4 cameraSource) {
        this.component = component;
        this.cameraInputProvider = cameraInputProvider;
        this.cameraSource = cameraSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraController", component.get(), cameraInputProvider.get(), cameraSource.get());
    }
}
