package com.belrorix.camerakit.internal;

/**
 * The lenses graph's gesture dependency, taken from the parent kit component's
 * gestureProvider on each get.
 */
public final class ParentGestureSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentGestureSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).gestureProvider.get());
    }
}
