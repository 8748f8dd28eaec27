package com.belrorix.camerakit.internal;

/** The payload CameraKitEventReporter builds for a SessionCountEvent. */
public final class SessionCountMessage extends GeneratedMessageLite {
    private static final SessionCountMessage DEFAULT_INSTANCE = new SessionCountMessage();
    private CommonEvent commonEvent_;
    private int sessionBucket_;
    private boolean firstWithinDay_;
    private long lastSessionTimeMs_;
    private long sessionDurationMs_;
    private long sessionDurationOfDayMs_;

    static {
        registerDefaultInstance(SessionCountMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCommonEvent(SessionCountMessage message, CommonEvent value) {
        message.getClass();
        message.commonEvent_ = value;
    }

    public static void setSessionBucket(SessionCountMessage message, SessionBucket value) {
        message.getClass();
        message.sessionBucket_ = value.getNumber();
    }

    public static void setFirstWithinDay(SessionCountMessage message, boolean value) {
        message.getClass();
        message.firstWithinDay_ = value;
    }

    public static void setLastSessionTimeMs(SessionCountMessage message, long value) {
        message.getClass();
        message.lastSessionTimeMs_ = value;
    }

    public static void setSessionDurationMs(SessionCountMessage message, long value) {
        message.getClass();
        message.sessionDurationMs_ = value;
    }

    public static void setSessionDurationOfDayMs(SessionCountMessage message, long value) {
        message.getClass();
        message.sessionDurationOfDayMs_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, SessionCountMessage::new, DEFAULT_INSTANCE);
    }
}
