package com.belrorix.camerakit.internal;

/**
 * The lenses graph's display dependency, taken from the parent kit component's
 * displayProvider on each get.
 */
public final class ParentDisplaySource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentDisplaySource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).displayProvider.get());
    }
}
