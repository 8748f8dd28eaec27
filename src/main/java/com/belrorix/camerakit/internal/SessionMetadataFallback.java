package com.belrorix.camerakit.internal;

/** The registration kept in place of the session metadata's when the extension classes can't be linked. */
public final class SessionMetadataFallback extends RegistrationFallback {
    public static final SessionMetadataFallback INSTANCE = new SessionMetadataFallback();
}
