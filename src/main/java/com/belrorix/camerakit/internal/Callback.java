package com.belrorix.camerakit.internal;

/** A callback of one argument. */
public interface Callback {
    Object invoke(Object value);
}
