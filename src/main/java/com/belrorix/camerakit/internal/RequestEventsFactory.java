package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's RequestEvents, made on each get from what its inputs give then.
 */
public final class RequestEventsFactory implements GraphProvider {
    public final GraphProvider requestQueueProvider;
    public final GraphProvider eventStreamProvider;
    public final GraphProvider schedulerSource;

    public RequestEventsFactory(GraphProvider requestQueueProvider, GraphProvider eventStreamProvider, GraphProvider schedulerSource) {
        this.requestQueueProvider = requestQueueProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("RequestEvents", requestQueueProvider.get(), eventStreamProvider.get(), schedulerSource.get());
    }
}
