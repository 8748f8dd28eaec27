package com.belrorix.camerakit.internal;

/** CommonEvent's kit-event base: the session's locale, product, SDK version and time. */
public final class SessionInfo extends GeneratedMessageLite {
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    private String locale_ = "";
    private int productType_;
    private String version_ = "";
    private long timestamp_;

    static {
        registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLocale(SessionInfo message, String value) {
        message.getClass();
        value.getClass();
        message.locale_ = value;
    }

    public static void setProductType(SessionInfo message, ProductType value) {
        message.getClass();
        message.productType_ = value.getNumber();
    }

    public static void setVersion(SessionInfo message, String value) {
        message.getClass();
        value.getClass();
        message.version_ = value;
    }

    public static void setTimestamp(SessionInfo message, long value) {
        message.getClass();
        message.timestamp_ = value;
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        return dispatchWithoutSchema(method, SessionInfo::new, DEFAULT_INSTANCE);
    }
}
