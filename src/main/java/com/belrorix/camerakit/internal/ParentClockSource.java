package com.belrorix.camerakit.internal;

/**
 * The lenses graph's clock dependency, taken from the parent kit component's
 * clockProvider on each get.
 */
public final class ParentClockSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentClockSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).clockProvider.get());
    }
}
