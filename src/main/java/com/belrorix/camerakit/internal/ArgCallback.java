package com.belrorix.camerakit.internal;

/** A callback of one argument. */
public interface ArgCallback {
    Object invoke(Object value);
}
