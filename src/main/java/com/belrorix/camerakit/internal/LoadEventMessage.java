package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a LoadEvent. */
public final class LoadEventMessage extends GeneratedMessageLite {
    private static final LoadEventMessage DEFAULT_INSTANCE = new LoadEventMessage();
    private CommonEvent commonEvent_;
    private String lensId_ = "";
    private String loadId_ = "";
    private double totalDurationSec_;

    static {
        registerDefaultInstance(LoadEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(LoadEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setLensId(LoadEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.lensId_ = value;
    }

    public static void setLoadId(LoadEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.loadId_ = value;
    }

    public static void setTotalDurationSec(LoadEventMessage message, double value) {
        message.getClass();
        message.totalDurationSec_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, LoadEventMessage::new, DEFAULT_INSTANCE);
    }
}
