package com.belrorix.camerakit.internal;

/**
 * The lenses graph's tracker dependency, taken from the parent kit component's
 * trackerProvider on each get.
 */
public final class ParentTrackerSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentTrackerSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).trackerProvider.get());
    }
}
