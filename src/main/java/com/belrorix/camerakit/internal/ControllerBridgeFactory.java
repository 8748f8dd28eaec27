package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's ControllerBridge, made on each get from what its inputs give then.
 */
public final class ControllerBridgeFactory implements kn4 {
    public final kn4 coreControllerProvider;
    public final kn4 lensSessionProvider;
    public final kn4 schedulerSource;

    public ControllerBridgeFactory(kn4 coreControllerProvider, kn4 lensSessionProvider, kn4 schedulerSource) {
        this.coreControllerProvider = coreControllerProvider;
        this.lensSessionProvider = lensSessionProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("ControllerBridge", coreControllerProvider.get(), lensSessionProvider.get(), schedulerSource.get());
    }
}
