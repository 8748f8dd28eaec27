package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraController, made on each get from what its inputs give then.
 */
public final class CameraControllerFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider cameraInputProvider;
    public final GraphProvider cameraSource;

    public CameraControllerFactory(GraphProvider component, GraphProvider cameraInputProvider, GraphProvider cameraSource) {
        this.component = component;
        this.cameraInputProvider = cameraInputProvider;
        this.cameraSource = cameraSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraController", component.get(), cameraInputProvider.get(), cameraSource.get());
    }
}
