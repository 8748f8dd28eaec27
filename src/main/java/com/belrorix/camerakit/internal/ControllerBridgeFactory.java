package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ControllerBridge, made on each get from what its inputs give then.
 */
public final class ControllerBridgeFactory implements GraphProvider {
    public final GraphProvider coreControllerProvider;
    public final GraphProvider lensSessionProvider;
    public final GraphProvider schedulerSource;

    public ControllerBridgeFactory(GraphProvider coreControllerProvider, GraphProvider lensSessionProvider, GraphProvider schedulerSource) {
        this.coreControllerProvider = coreControllerProvider;
        this.lensSessionProvider = lensSessionProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("ControllerBridge", coreControllerProvider.get(), lensSessionProvider.get(), schedulerSource.get());
    }
}
