package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a SystemEvent. */
public final class SystemEventMessage extends GeneratedMessageLite {
    private static final SystemEventMessage DEFAULT_INSTANCE = new SystemEventMessage();
    private CommonEvent commonEvent_;
    private String systemId_ = "";
    private String systemName_ = "";

    static {
        registerDefaultInstance(SystemEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(SystemEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setSystemId(SystemEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.systemId_ = value;
    }

    public static void setSystemName(SystemEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.systemName_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, SystemEventMessage::new, DEFAULT_INSTANCE);
    }
}
