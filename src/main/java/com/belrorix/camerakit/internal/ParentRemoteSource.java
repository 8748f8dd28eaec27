package com.belrorix.camerakit.internal;

/**
 * The lenses graph's remote dependency, taken from the parent kit component's
 * remoteProvider on each get.
 */
public final class ParentRemoteSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentRemoteSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).remoteProvider.get());
    }
}
