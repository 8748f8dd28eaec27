package com.belrorix.camerakit.internal;

/**
 * The lenses graph's flag dependency, taken from the parent kit component's
 * flagProvider on each get.
 */
public final class ParentFlagSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentFlagSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).flagProvider.get());
    }
}
