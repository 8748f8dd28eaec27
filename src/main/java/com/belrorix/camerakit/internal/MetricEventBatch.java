package com.belrorix.camerakit.internal;

/** The request of the metrics service's PublishMetrics: a list of operational metrics. */
public final class MetricEventBatch extends GeneratedMessageLite {
    private static final MetricEventBatch DEFAULT_INSTANCE = new MetricEventBatch();
    private MetricEventList eventList_;

    static {
        registerDefaultInstance(MetricEventBatch.class, DEFAULT_INSTANCE);
    }

    public static MetricEventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Parsing reads the fields through the message info, which is empty here (as in every message). */
    public static MetricEventBatch parseFrom(byte[] bytes) {
        return (MetricEventBatch) a(DEFAULT_INSTANCE, bytes);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEventList(MetricEventBatch message, MetricEventList value) {
        message.getClass();
        value.getClass();
        message.eventList_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, MetricEventBatch::new, DEFAULT_INSTANCE);
    }
}
