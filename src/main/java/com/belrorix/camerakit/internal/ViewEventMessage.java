package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a ViewEvent. */
public final class ViewEventMessage extends GeneratedMessageLite {
    private static final ViewEventMessage DEFAULT_INSTANCE = new ViewEventMessage();
    private CommonEvent commonEvent_;
    private String viewId_ = "";

    static {
        registerDefaultInstance(ViewEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(ViewEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setViewId(ViewEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.viewId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, ViewEventMessage::new, DEFAULT_INSTANCE);
    }
}
