package com.belrorix.camerakit.internal;

public interface xw3 {
    ww3 b(Class type);

    boolean a(Class type);
}
