package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventCounter, made on each get from what its inputs give then.
 */
public final class EventCounterFactory implements GraphProvider {
    public final GraphProvider eventStreamProvider;

    public EventCounterFactory(GraphProvider eventStreamProvider) {
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventCounter", eventStreamProvider.get());
    }
}
