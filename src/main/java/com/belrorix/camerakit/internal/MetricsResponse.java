package com.belrorix.camerakit.internal;

/** The response of the metrics service's PublishMetrics (no file reads a field of it). */
public final class MetricsResponse extends GeneratedMessageLite {
    private static final MetricsResponse DEFAULT_INSTANCE = new MetricsResponse();

    static {
        registerDefaultInstance(MetricsResponse.class, DEFAULT_INSTANCE);
    }

    public static MetricsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Parsing reads the fields through the message info, which is empty here (as in every message). */
    public static MetricsResponse parseFrom(byte[] bytes) {
        return (MetricsResponse) a(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, MetricsResponse::new, DEFAULT_INSTANCE);
    }
}
