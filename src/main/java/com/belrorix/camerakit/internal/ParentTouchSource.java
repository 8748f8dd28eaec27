package com.belrorix.camerakit.internal;

/**
 * The lenses graph's touch dependency, taken from the parent kit component's
 * touchProvider on each get.
 */
public final class ParentTouchSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentTouchSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).touchProvider.get());
    }
}
