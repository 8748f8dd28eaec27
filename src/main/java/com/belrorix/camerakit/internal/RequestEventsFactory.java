package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's RequestEvents, made on each get from what its inputs give then.
 */
public final class RequestEventsFactory implements kn4 {
    public final kn4 requestQueueProvider;
    public final kn4 eventStreamProvider;
    public final kn4 schedulerSource;

    public RequestEventsFactory(kn4 requestQueueProvider, kn4 eventStreamProvider, kn4 schedulerSource) {
        this.requestQueueProvider = requestQueueProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.schedulerSource = schedulerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("RequestEvents", requestQueueProvider.get(), eventStreamProvider.get(), schedulerSource.get());
    }
}
