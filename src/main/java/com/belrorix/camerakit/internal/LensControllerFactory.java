package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensController, made on each get from what its inputs give then.
 */
public final class LensControllerFactory implements GraphProvider {
    public final GraphProvider component;
    public final GraphProvider coreControllerProvider;
    public final GraphProvider configProvider;
    public final GraphProvider sessionEventsProvider;
    public final GraphProvider schedulerSource;
    public final GraphProvider eventReporter;
    public final GraphProvider lensControllerOption;

    public LensControllerFactory(GraphProvider component, GraphProvider coreControllerProvider, GraphProvider configProvider, GraphProvider sessionEventsProvider, GraphProvider schedulerSource, GraphProvider eventReporter, GraphProvider lensControllerOption) {
        this.component = component;
        this.coreControllerProvider = coreControllerProvider;
        this.configProvider = configProvider;
        this.sessionEventsProvider = sessionEventsProvider;
        this.schedulerSource = schedulerSource;
        this.eventReporter = eventReporter;
        this.lensControllerOption = lensControllerOption;
    }

    @Override
    public final Object get() {
        return new LensesPart("LensController", component.get(), coreControllerProvider.get(), configProvider.get(), sessionEventsProvider.get(), schedulerSource.get(), eventReporter.get(), lensControllerOption.get());
    }
}
