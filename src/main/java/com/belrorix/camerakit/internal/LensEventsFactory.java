package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's LensEvents, made on each get from what its inputs give then.
 */
public final class LensEventsFactory implements kn4 {
    public final kn4 component;
    public final kn4 cameraInputProvider;
    public final kn4 configProvider;
    public final kn4 lensControllerProvider;
    public final kn4 referenceEventsProvider;
    public final kn4 schedulerSource;

    public LensEventsFactory(kn4 component, kn4 cameraInputProvider, kn4 configProvider, kn4 lensControllerProvider, kn4 referenceEventsProvider, kn4 schedulerSource) {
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
