package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a ProcessEvent. */
public final class ProcessEventMessage extends GeneratedMessageLite {
    private static final ProcessEventMessage DEFAULT_INSTANCE = new ProcessEventMessage();
    private CommonEvent commonEvent_;
    private String processId_ = "";
    private String processName_ = "";
    private String processPath_ = "";
    private String processArgs_ = "";

    static {
        registerDefaultInstance(ProcessEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(ProcessEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setProcessId(ProcessEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.processId_ = value;
    }

    public static void setProcessName(ProcessEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.processName_ = value;
    }

    public static void setProcessPath(ProcessEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.processPath_ = value;
    }

    public static void setProcessArgs(ProcessEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.processArgs_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, ProcessEventMessage::new, DEFAULT_INSTANCE);
    }
}
