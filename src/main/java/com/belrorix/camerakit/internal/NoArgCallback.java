package com.belrorix.camerakit.internal;

/** A callback of no argument that answers a value. */
public interface NoArgCallback {
    Object invoke();
}
