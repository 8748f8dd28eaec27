package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensManager, made on each get from what its inputs give then.
 */
public final class LensManagerFactory implements GraphProvider {
    public final GraphProvider cameraSessionProvider;
    public final GraphProvider stateStoreProvider;
    public final GraphProvider configProvider;
    public final GraphProvider inputHandlerProvider;
    public final GraphProvider schedulerSource;
    public final GraphProvider lensListProvider;
    public final GraphProvider lensControllerProvider;
    public final GraphProvider eventStreamProvider;
    public final GraphProvider lensLocationProvider;
    public final GraphProvider coreControllerProvider;
    public final GraphProvider cameraInputProvider;
    public final GraphProvider component;

    public LensManagerFactory(GraphProvider cameraSessionProvider, GraphProvider stateStoreProvider, GraphProvider configProvider, GraphProvider inputHandlerProvider, GraphProvider schedulerSource, GraphProvider lensListProvider, GraphProvider lensControllerProvider, GraphProvider eventStreamProvider, GraphProvider lensLocationProvider, GraphProvider coreControllerProvider, GraphProvider cameraInputProvider, GraphProvider component) {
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
