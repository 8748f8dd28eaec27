package com.belrorix.camerakit.internal;

/** A network service the session owns and releases once it is no longer used. */
public interface ReleasableResource extends NetworkService {
    void release();
}
