package com.belrorix.camerakit.internal;

public final class MetricTimestamp extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final MetricTimestamp DEFAULT_INSTANCE = new MetricTimestamp();

    private long seconds_;
    private int nanos_;

    static {
        LiteMessage.a(MetricTimestamp.class, DEFAULT_INSTANCE);
    }

    public static MetricTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getSeconds() {
        return this.seconds_;
    }

    public int getNanos() {
        return this.nanos_;
    }

    @Override
    public final Object a(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricTimestamp();
            case NEW_BUILDER:
                return new MetricTimestampBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"seconds_", "nanos_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricTimestamp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
