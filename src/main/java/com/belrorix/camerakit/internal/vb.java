package com.belrorix.camerakit.internal;

public interface vb {
    p54 a();
}
