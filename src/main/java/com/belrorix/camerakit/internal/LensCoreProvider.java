/*
 * Supplies the lens core service by reading the provider held on the component graph.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreProvider implements DependencyProvider {
    public final ComponentGraph source;

    public LensCoreProvider(ComponentGraph graph) {
        this.source = graph;
    }

    /**
     * The graph must be a CameraKitComponent, or the cast throws ClassCastException. The result
     * passes through Checks.checkNotNull before it is returned.
     */
    @Override
    public final Object get() {
        return (LensCoreService) Checks.checkNotNull((LensCoreService) ((CameraKitComponent) this.source).lensCoreProvider.get());
    }
}
