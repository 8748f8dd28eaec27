package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for an ErrorEvent. */
public final class ErrorEventMessage extends GeneratedMessageLite {
    private static final ErrorEventMessage DEFAULT_INSTANCE = new ErrorEventMessage();
    private CommonEvent commonEvent_;
    private String errorId_ = "";

    static {
        registerDefaultInstance(ErrorEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(ErrorEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setErrorId(ErrorEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.errorId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, ErrorEventMessage::new, DEFAULT_INSTANCE);
    }
}
