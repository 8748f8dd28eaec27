package com.belrorix.camerakit.internal;

public interface EqualityCheck {
    boolean equal(Object first, Object second);
}
