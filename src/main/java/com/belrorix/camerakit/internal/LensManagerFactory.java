package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensManager, made on each get from what its inputs give then.
 */
public final class LensManagerFactory implements kn4 {
    public final kn4 cameraSessionProvider;
    public final kn4 stateStoreProvider;
    public final kn4 configProvider;
    public final kn4 inputHandlerProvider;
    public final kn4 schedulerSource;
    public final kn4 lensListProvider;
    public final kn4 lensControllerProvider;
    public final kn4 eventStreamProvider;
    public final kn4 lensLocationProvider;
    public final kn4 coreControllerProvider;
    public final kn4 cameraInputProvider;
    public final kn4 component;

    public LensManagerFactory(kn4 cameraSessionProvider, kn4 stateStoreProvider, kn4 configProvider, kn4 inputHandlerProvider, kn4 schedulerSource, kn4 lensListProvider, kn4 lensControllerProvider, kn4 eventStreamProvider, kn4 lensLocationProvider, kn4 coreControllerProvider, kn4 cameraInputProvider, kn4 component) {
        this.cameraSessionProvider = cameraSessionProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.configProvider = configProvider;
        this.inputHandlerProvider = inputHandlerProvider;
        this.schedulerSource = schedulerSource;
        this.lensListProvider = lensListProvider;
        this.lensControllerProvider = lensControllerProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.lensLocationProvider = lensLocationProvider;
        this.coreControllerProvider = coreControllerProvider;
        this.cameraInputProvider = cameraInputProvider;
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensManager", cameraSessionProvider.get(), stateStoreProvider.get(), configProvider.get(), inputHandlerProvider.get(), schedulerSource.get(), lensListProvider.get(), lensControllerProvider.get(), eventStreamProvider.get(), lensLocationProvider.get(), coreControllerProvider.get(), cameraInputProvider.get(), component.get());
    }
}
