package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventReporterBridge, made on each get from what its inputs give then.
 */
public final class EventReporterBridgeFactory implements kn4 {
    public final kn4 eventStreamProvider;
    public final kn4 schedulerSource;
    public final kn4 eventReporter;

    public EventReporterBridgeFactory(kn4 eventStreamProvider, kn4 schedulerSource, kn4 eventReporter) {
        this.eventStreamProvider = eventStreamProvider;
        this.schedulerSource = schedulerSource;
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventReporterBridge", eventStreamProvider.get(), schedulerSource.get(), eventReporter.get());
    }
}
