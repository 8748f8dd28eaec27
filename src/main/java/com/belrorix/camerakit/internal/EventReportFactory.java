package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventReport, made on each get from what its inputs give then.
 */
public final class EventReportFactory implements kn4 {
    public final kn4 eventStreamProvider;
    public final kn4 coreControllerProvider;
    public final kn4 stateStoreProvider;
    public final kn4 eventCounterProvider;
    public final kn4 loggerSource;
    public final kn4 schedulerSource;
    public final kn4 stateStream;
    public final kn4 contentSource;

    public EventReportFactory(kn4 eventStreamProvider, kn4 coreControllerProvider, kn4 stateStoreProvider, kn4 eventCounterProvider, kn4 loggerSource, kn4 schedulerSource, kn4 stateStream, kn4 contentSource) {
        this.eventStreamProvider = eventStreamProvider;
        this.coreControllerProvider = coreControllerProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.eventCounterProvider = eventCounterProvider;
        this.loggerSource = loggerSource;
        this.schedulerSource = schedulerSource;
        this.stateStream = stateStream;
        this.contentSource = contentSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventReport", eventStreamProvider.get(), coreControllerProvider.get(), stateStoreProvider.get(), eventCounterProvider.get(), loggerSource.get(), schedulerSource.get(), stateStream.get(), contentSource.get());
    }
}
