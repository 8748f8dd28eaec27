package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a PromptEvent. */
public final class PromptEventMessage extends GeneratedMessageLite {
    private static final PromptEventMessage DEFAULT_INSTANCE = new PromptEventMessage();
    private CommonEvent commonEvent_;
    private String promptId_ = "";
    private String promptType_ = "";
    private String promptText_ = "";

    static {
        registerDefaultInstance(PromptEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(PromptEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setPromptId(PromptEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.promptId_ = value;
    }

    public static void setPromptType(PromptEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.promptType_ = value;
    }

    public static void setPromptText(PromptEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.promptText_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, PromptEventMessage::new, DEFAULT_INSTANCE);
    }
}
