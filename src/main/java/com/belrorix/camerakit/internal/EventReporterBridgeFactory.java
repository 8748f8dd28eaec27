package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's EventReporterBridge, made on each get from what its inputs give then.
 */
public final class EventReporterBridgeFactory implements GraphProvider {
    public final GraphProvider eventStreamProvider;
    public final GraphProvider schedulerSource;
    public final GraphProvider eventReporter;

    public EventReporterBridgeFactory(GraphProvider eventStreamProvider, GraphProvider schedulerSource, GraphProvider eventReporter) {
        this.eventStreamProvider = eventStreamProvider;
        this.schedulerSource = schedulerSource;
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object get() {
        return new LensesPart("EventReporterBridge", eventStreamProvider.get(), schedulerSource.get(), eventReporter.get());
    }
}
