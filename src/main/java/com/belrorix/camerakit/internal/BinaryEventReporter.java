package com.belrorix.camerakit.internal;

/**
 * Reports each event to the original reporter and hands the event, mapped, to the binary event
 * source when the source takes events.
 */
public final class BinaryEventReporter implements EventReporter {
    public final Object source;
    public final Mapper mapper;
    public final EventReporter downstream;

    public BinaryEventReporter(Object source, Mapper mapper, EventReporter downstream) {
        this.source = source;
        this.mapper = mapper;
        this.downstream = downstream;
    }

    @Override
    public final void report(Object event) {
        if (source instanceof EventReporter) {
            ((EventReporter) source).report(mapper.apply(event));
        }
        downstream.report(event);
    }
}
