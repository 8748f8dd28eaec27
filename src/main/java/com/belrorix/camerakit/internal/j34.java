package com.belrorix.camerakit.internal;

/** Takes a lens core failure (vd3). */
public interface j34 {
    void a(vd3 error);
}
