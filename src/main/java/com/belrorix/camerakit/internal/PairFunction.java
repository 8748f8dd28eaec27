package com.belrorix.camerakit.internal;

public interface PairFunction {
    Object apply(Object first, Object second);
}
