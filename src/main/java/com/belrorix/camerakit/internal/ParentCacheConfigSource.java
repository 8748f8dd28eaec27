package com.belrorix.camerakit.internal;

/**
 * The lenses graph's cache config dependency, taken from the parent kit component's
 * cacheConfigProvider on each get.
 */
public final class ParentCacheConfigSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentCacheConfigSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).cacheConfigProvider.get());
    }
}
