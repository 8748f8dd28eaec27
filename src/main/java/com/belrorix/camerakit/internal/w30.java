package com.belrorix.camerakit.internal;

/** A completable's source (z20): starts its work when subscribed, signalling through the emitter. */
public interface w30 {
    void a(i30 emitter);
}
