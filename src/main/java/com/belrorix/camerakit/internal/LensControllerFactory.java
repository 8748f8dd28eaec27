package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensController, made on each get from what its inputs give then.
 */
public final class LensControllerFactory implements kn4 {
    public final kn4 component;
    public final kn4 coreControllerProvider;
    public final kn4 configProvider;
    public final kn4 sessionEventsProvider;
    public final kn4 schedulerSource;
    public final kn4 eventReporter;
    public final kn4 lensControllerOption;

    public LensControllerFactory(kn4 component, kn4 coreControllerProvider, kn4 configProvider, kn4 sessionEventsProvider, kn4 schedulerSource, kn4 eventReporter, kn4 lensControllerOption) {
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
