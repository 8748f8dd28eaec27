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
        return dispatchWithoutSchema(method, MetricEventList::new, DEFAULT_INSTANCE);
    }
}
