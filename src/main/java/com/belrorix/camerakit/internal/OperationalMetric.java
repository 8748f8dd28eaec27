package com.belrorix.camerakit.internal;

public final class OperationalMetric extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final OperationalMetric DEFAULT_INSTANCE = new OperationalMetric();

    private String name_ = "";
    private MetricTimestamp timestamp_;

    static {
        LiteMessage.a(OperationalMetric.class, DEFAULT_INSTANCE);
    }

    public static OperationalMetric getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Parsing reads the fields through the message info, which is empty here (as in every message). */
    public static OperationalMetric parseFrom(byte[] bytes) throws DecodeException {
        return (OperationalMetric) LiteMessage.a(DEFAULT_INSTANCE, bytes);
    }

    public String getName() {
        return this.name_;
    }

    public MetricTimestamp getTimestamp() {
        return this.timestamp_;
    }

    public static void setName(OperationalMetric message, String value) {
        value.getClass();
        message.name_ = value;
    }

    @Override
    public final Object a(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OperationalMetric();
            case NEW_BUILDER:
                return new OperationalMetricBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"name_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OperationalMetric.class) {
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
