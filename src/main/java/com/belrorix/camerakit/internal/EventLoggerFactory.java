package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventLogger, made on each get from what its inputs give then.
 */
public final class EventLoggerFactory implements kn4 {
    public final kn4 eventStreamProvider;
    public final kn4 loggerSource;

    public EventLoggerFactory(kn4 eventStreamProvider, kn4 loggerSource) {
        this.eventStreamProvider = eventStreamProvider;
        this.loggerSource = loggerSource;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventLogger", eventStreamProvider.get(), loggerSource.get());
    }
}
