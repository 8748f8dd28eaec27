package com.belrorix.camerakit.internal;

/** Takes a lens core failure (LensCoreFailure). */
public interface LensFailureHandler {
    void a(LensCoreFailure error);
}
