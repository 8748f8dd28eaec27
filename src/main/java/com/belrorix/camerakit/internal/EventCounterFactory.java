package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventCounter, made on each get from what its inputs give then.
 */
public final class EventCounterFactory implements kn4 {
    public final kn4 eventStreamProvider;

    public EventCounterFactory(kn4 eventStreamProvider) {
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventCounter", eventStreamProvider.get());
    }
}
