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
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SystemEventMessage();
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
