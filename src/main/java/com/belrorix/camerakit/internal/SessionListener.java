package com.belrorix.camerakit.internal;

/** A loader run on the lens core for one lens request: it turns the input into the result. */
public interface SessionListener extends ResponseCallback {
    Object load(Object value);
}
