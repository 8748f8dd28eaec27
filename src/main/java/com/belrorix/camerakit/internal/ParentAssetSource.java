package com.belrorix.camerakit.internal;

/**
 * The lenses graph's asset dependency, taken from the parent kit component's
 * assetProvider on each get.
 */
public final class ParentAssetSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentAssetSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).assetProvider.get());
    }
}
