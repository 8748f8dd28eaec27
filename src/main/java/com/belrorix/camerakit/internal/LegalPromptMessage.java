package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a LegalPromptEvent. */
public final class LegalPromptMessage extends GeneratedMessageLite {
    private static final LegalPromptMessage DEFAULT_INSTANCE = new LegalPromptMessage();
    private CommonEvent commonEvent_;
    private String legalPromptId_ = "";
    private int legalPromptStatus_;

    static {
        registerDefaultInstance(LegalPromptMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(LegalPromptMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setLegalPromptId(LegalPromptMessage message, String value) {
        message.getClass();
        value.getClass();
        message.legalPromptId_ = value;
    }

    public static void setLegalPromptStatus(LegalPromptMessage message, LegalPromptStatus value) {
        message.getClass();
        message.legalPromptStatus_ = value.getNumber();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, LegalPromptMessage::new, DEFAULT_INSTANCE);
    }
}
