package com.belrorix.camerakit.internal;

import java.util.UUID;

/** A DRM session. */
public interface ProtectedSession {
    boolean allowsUnprotectedPlayback();

    int getState();

    boolean requiresSecureHandling(String workerName);

    CryptoConfig getCryptoConfig();

    void attach(SessionEventListener listener);

    void detach(SessionEventListener listener);

    UUID getUuid();

    SessionError getError();
}
