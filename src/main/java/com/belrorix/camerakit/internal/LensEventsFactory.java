package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensEvents, made on each get from what its inputs give then.
 */
public final class LensEventsFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider cameraInputProvider;
    public final GraphProvider configProvider;
    public final GraphProvider lensControllerProvider;
    public final GraphProvider referenceEventsProvider;
    public final GraphProvider schedulerSource;

    public LensEventsFactory(GraphProvider component, GraphProvider cameraInputProvider, GraphProvider configProvider, GraphProvider lensControllerProvider, GraphProvider referenceEventsProvider, GraphProvider schedulerSource) {
        this.component = component;
        this.cameraInputProvider = cameraInputProvider;
        this.configProvider = configProvider;
        this.lensControllerProvider = lensControllerProvider;
        this.referenceEventsProvider = referenceEventsProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensEvents", component.get(), cameraInputProvider.get(), configProvider.get(), lensControllerProvider.get(), referenceEventsProvider.get(), schedulerSource.get());
    }
}
