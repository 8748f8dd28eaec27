package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/** The operational metrics of one publish. */
public final class MetricEventList extends GeneratedMessageLite {
    private static final MetricEventList DEFAULT_INSTANCE = new MetricEventList();
    private List<OperationalMetric> events_ = new ArrayList<>();

    static {
        registerDefaultInstance(MetricEventList.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllEvents(MetricEventList message, Iterable<? extends OperationalMetric> values) {
        message.getClass();
        List<OperationalMetric> events = new ArrayList<>(message.events_);
        for (OperationalMetric value : values) {
            events.add(value);
        }
        message.events_ = events;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricEventList();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
