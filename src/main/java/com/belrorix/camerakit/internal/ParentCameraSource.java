package com.belrorix.camerakit.internal;

/**
 * The lenses graph's camera dependency, taken from the parent kit component's
 * cameraProvider on each get.
 */
public final class ParentCameraSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentCameraSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).cameraProvider.get());
    }
}
