package com.belrorix.camerakit.internal;

/**
 * The lenses graph's scheduler dependency, taken from the parent kit component's
 * schedulerProvider on each get.
 */
public final class ParentSchedulerSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentSchedulerSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).schedulerProvider.get());
    }
}
