package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a lens event. */
public final class LensEventMessage extends GeneratedMessageLite {
    private static final LensEventMessage DEFAULT_INSTANCE = new LensEventMessage();
    private CommonEvent commonEvent_;
    private String lensId_ = "";
    private String lensGroupId_ = "";

    static {
        registerDefaultInstance(LensEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(LensEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setLensId(LensEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.lensId_ = value;
    }

    public static void setLensGroupId(LensEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.lensGroupId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, LensEventMessage::new, DEFAULT_INSTANCE);
    }
}
