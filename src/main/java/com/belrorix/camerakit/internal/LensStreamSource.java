package com.belrorix.camerakit.internal;

/** Gives a lens stream. */
public interface LensStreamSource {
    LensStream getObservable();
}
