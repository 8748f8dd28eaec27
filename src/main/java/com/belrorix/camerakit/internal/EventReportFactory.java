package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventReport, made on each get from what its inputs give then.
 */
public final class EventReportFactory implements GraphProvider {
    public final GraphProvider eventStreamProvider;
    public final GraphProvider coreControllerProvider;
    public final GraphProvider stateStoreProvider;
    public final GraphProvider eventCounterProvider;
    public final GraphProvider loggerSource;
    public final GraphProvider schedulerSource;
    public final GraphProvider stateStream;
    public final GraphProvider contentSource;

    public EventReportFactory(GraphProvider eventStreamProvider, GraphProvider coreControllerProvider, GraphProvider stateStoreProvider, GraphProvider eventCounterProvider, GraphProvider loggerSource, GraphProvider schedulerSource, GraphProvider stateStream, GraphProvider contentSource) {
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
