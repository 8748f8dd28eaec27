package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a CameraEvent. */
public final class CameraEventMessage extends GeneratedMessageLite {
    private static final CameraEventMessage DEFAULT_INSTANCE = new CameraEventMessage();
    private CommonEvent commonEvent_;
    private int cameraType_;
    private int mediaType_;
    private double mediaSec_;
    private String lensId_ = "";

    static {
        registerDefaultInstance(CameraEventMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(CameraEventMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setCameraType(CameraEventMessage message, CameraType value) {
        message.getClass();
        message.cameraType_ = value.getNumber();
    }

    public static void setMediaType(CameraEventMessage message, MediaType value) {
        message.getClass();
        message.mediaType_ = value.getNumber();
    }

    public static void setMediaSec(CameraEventMessage message, double value) {
        message.getClass();
        message.mediaSec_ = value;
    }

    public static void setLensId(CameraEventMessage message, String value) {
        message.getClass();
        value.getClass();
        message.lensId_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, CameraEventMessage::new, DEFAULT_INSTANCE);
    }
}
