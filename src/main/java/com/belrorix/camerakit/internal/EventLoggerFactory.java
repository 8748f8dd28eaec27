package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventLogger, made on each get from what its inputs give then.
 */
public final class EventLoggerFactory implements GraphProvider {
    public final GraphProvider eventStreamProvider;
    public final GraphProvider loggerSource;

    public EventLoggerFactory(GraphProvider eventStreamProvider, GraphProvider loggerSource) {
        this.eventStreamProvider = eventStreamProvider;
        this.loggerSource = loggerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventLogger", eventStreamProvider.get(), loggerSource.get());
    }
}
