package com.belrorix.camerakit.internal;

/** A single-valued source: starts its work when subscribed, signalling through the emitter. */
public interface cb5 {
    void a(ea5 emitter);
}
