package com.belrorix.camerakit.internal;

/**
 * The lenses graph's content dependency, taken from the parent kit component's
 * contentProvider on each get.
 */
public final class ParentContentSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentContentSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).contentProvider.get());
    }
}
