package com.belrorix.camerakit.internal;

/** A camera session, the scope of its extensions. */
public interface SessionHandle {
    void close();
}
