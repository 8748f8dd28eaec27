package com.belrorix.camerakit.internal;

public interface fk4 {
    boolean b(Object value);
}
