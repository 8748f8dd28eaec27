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
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ViewEventMessage();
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
