package com.belrorix.camerakit.internal;

/**
 * The lenses graph's network dependency, taken from the parent kit component's
 * networkProvider on each get.
 */
public final class ParentNetworkSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentNetworkSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).networkProvider.get());
    }
}
