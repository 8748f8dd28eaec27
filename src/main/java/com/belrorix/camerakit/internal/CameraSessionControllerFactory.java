package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraSessionController, made on each get from what its inputs give then.
 */
public final class CameraSessionControllerFactory implements GraphProvider {
    public final GraphProvider cameraSessionProvider;
    public final GraphProvider cameraInputProvider;
    public final GraphProvider reference;
    public final GraphProvider lensControllerProvider;

    public CameraSessionControllerFactory(GraphProvider cameraSessionProvider, GraphProvider cameraInputProvider, GraphProvider reference, GraphProvider lensControllerProvider) {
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
