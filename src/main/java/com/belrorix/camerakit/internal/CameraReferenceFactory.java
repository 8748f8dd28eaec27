package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraReference, made on each get from what its inputs give then.
 */
public final class CameraReferenceFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider cameraInputProvider;
    public final GraphProvider reference;

    public CameraReferenceFactory(GraphProvider component, GraphProvider cameraInputProvider, GraphProvider reference) {
        this.component = component;
        this.cameraInputProvider = cameraInputProvider;
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraReference", component.get(), cameraInputProvider.get(), reference.get());
    }
}
