package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventFilter, made on each get from what its inputs give then.
 */
public final class EventFilterFactory implements GraphProvider {
    public final GraphProvider eventStreamProvider;

    public EventFilterFactory(GraphProvider eventStreamProvider) {
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventFilter", eventStreamProvider.get());
    }
}
