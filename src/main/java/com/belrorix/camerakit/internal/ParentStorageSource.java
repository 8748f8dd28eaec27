package com.belrorix.camerakit.internal;

/**
 * The lenses graph's storage dependency, taken from the parent kit component's
 * storageProvider on each get.
 */
public final class ParentStorageSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentStorageSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).storageProvider.get());
    }
}
