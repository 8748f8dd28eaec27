package com.belrorix.camerakit.internal;

/** A single-valued source: starts its work when subscribed, signalling through the emitter. */
public interface RxSingleOnSubscribe {
    void a(RxSingleEmitter emitter);
}
