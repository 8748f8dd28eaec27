package com.belrorix.camerakit.internal;

/**
 * The lenses graph's metrics dependency, taken from the parent kit component's
 * metricsProvider on each get.
 */
public final class ParentMetricsSource implements GraphProvider {
    public final ParentComponent parentComponent;

    public ParentMetricsSource(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final Object get() {
        return GraphChecks.a(((CameraKitComponent) parentComponent).metricsProvider.get());
    }
}
