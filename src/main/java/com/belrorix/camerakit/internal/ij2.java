package com.belrorix.camerakit.internal;

public interface ij2 {
    Object a(Object value);
}
