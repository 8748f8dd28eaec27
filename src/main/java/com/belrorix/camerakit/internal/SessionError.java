package com.belrorix.camerakit.internal;

import java.io.IOException;

/** The error a DRM session is in. */
public final class SessionError extends IOException {
    public SessionError(Throwable cause) {
        super(cause);
    }
}
