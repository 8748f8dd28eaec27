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
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricsResponse();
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
