package com.belrorix.camerakit.internal;

/** A loader run on the lens core for one lens request: it turns the input into the result. */
public interface ws0 {
    Object b(Object value);
}
