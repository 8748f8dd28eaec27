package com.belrorix.camerakit.internal;

/** CommonEvent's kit-event base; CommonEvent reads only its default instance. */
public final class SessionInfo extends GeneratedMessageLite {
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
