package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's CameraReference, made on each get from what its inputs give then.
 */
public final class CameraReferenceFactory implements kn4 {
    public final kn4 component;
    public final kn4 cameraInputProvider;
    public final kn4 reference;

    public CameraReferenceFactory(kn4 component, kn4 cameraInputProvider, kn4 reference) {
        this.component = component;
        this.cameraInputProvider = cameraInputProvider;
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return new LensesPart("CameraReference", component.get(), cameraInputProvider.get(), reference.get());
    }
}
