package com.belrorix.camerakit.internal;

/** Something to release once it is no longer needed. */
public interface Releasable {
    void release();
}
