package com.belrorix.camerakit.internal;

/** The metrics envelope CameraKitEventReporter sends: the device, a sequence id and the event list. */
public final class MetricsMessage extends GeneratedMessageLite {
    private static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();
    private String deviceId_ = "";
    private long sequenceId_;
    private EventList eventList_;

    static {
        registerDefaultInstance(MetricsMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDeviceId(MetricsMessage message, String value) {
        message.getClass();
        value.getClass();
        message.deviceId_ = value;
    }

    public static void setSequenceId(MetricsMessage message, long value) {
        message.getClass();
        message.sequenceId_ = value;
    }

    public static void setEventList(MetricsMessage message, EventList value) {
        message.getClass();
        message.eventList_ = value;
    }

    /** The envelope's fields start at their proto defaults; nothing else is set here. */
    public static void applyDefaults(MetricsMessage message) {
        message.getClass();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, MetricsMessage::new, DEFAULT_INSTANCE);
    }
}
