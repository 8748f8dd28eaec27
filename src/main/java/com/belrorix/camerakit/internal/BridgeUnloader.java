package com.belrorix.camerakit.internal;

/** A loader run on the lens core for one lens request: it turns the input into the result. */
public interface BridgeUnloader extends LensOptions {
    Object load(Object value);
}
