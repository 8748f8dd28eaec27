package com.belrorix.camerakit.internal;

/** Listener of a call. */
public interface CallListener {
    void a(kx3 trailers, zf5 status);
}
