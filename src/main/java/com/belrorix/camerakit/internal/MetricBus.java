package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chain of metric buses being built: each register gives a new chain with one more bus (its
 * event class, name, mapper, publishers, batch size and byte limit); build makes the aggregator.
 */
public final class MetricBus {
    public final SessionHandle session;
    public final ContextSource context;
    public final List<Registration> registrations;
    public final ObservableSource flushSignal;
    public final Mapper flushMapper;

    public MetricBus(SessionHandle session, ContextSource context, List<Registration> registrations, ObservableSource flushSignal, Mapper flushMapper) {
        this.session = session;
        this.context = context;
        this.registrations = registrations;
        this.flushSignal = flushSignal;
        this.flushMapper = flushMapper;
    }

    public final MetricBus withContext(ContextSource context) {
        return new MetricBus(session, context, registrations, flushSignal, flushMapper);
    }

    public final MetricBus register(Class eventClass, String name, Mapper mapper, List publishers, int batchSize, long maxBytes) {
        List<Registration> more = new ArrayList<>(registrations);
        more.add(new Registration(eventClass, name, mapper, publishers, batchSize, maxBytes));
        return new MetricBus(session, context, Collections.unmodifiableList(more), flushSignal, flushMapper);
    }

    /** Buffered events are published when the signal emits an item its mapper answers true for. */
    public final MetricBus flushOn(ObservableSource signal, Mapper mapper) {
        return new MetricBus(session, context, registrations, signal, mapper);
    }

    public final EventAggregator build() {
        return new EventAggregator(this);
    }

    /** One bus of the chain. */
    public static final class Registration {
        public final Class eventClass;
        public final String name;
        public final Mapper mapper;
        public final List publishers;
        public final int batchSize;
        public final long maxBytes;

        public Registration(Class eventClass, String name, Mapper mapper, List publishers, int batchSize, long maxBytes) {
            this.eventClass = eventClass;
            this.name = name;
            this.mapper = mapper;
            this.publishers = publishers;
            this.batchSize = batchSize;
            this.maxBytes = maxBytes;
        }
    }
}
