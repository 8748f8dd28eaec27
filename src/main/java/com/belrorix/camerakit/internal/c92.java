package com.belrorix.camerakit.internal;

/** Makes the container extractors to try, in order (short name). */
public interface c92 {
    y82[] a();
}
