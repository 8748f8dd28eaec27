package com.belrorix.camerakit.internal;

/** A function of three arguments. */
public interface TripleFunction {
    Object apply(Object first, Object second, Object third);
}
