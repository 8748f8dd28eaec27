package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventProcessor, made on each get from what its inputs give then.
 */
public final class EventProcessorFactory implements GraphProvider {
    public final GraphProvider eventFilterProvider;

    public EventProcessorFactory(GraphProvider eventFilterProvider) {
        this.eventFilterProvider = eventFilterProvider;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventProcessor", eventFilterProvider.get());
    }
}
