package com.belrorix.camerakit.internal;

/** A completable's source: starts its work when subscribed, signalling through the emitter. */
public interface CompletableStartAction {
    void subscribe(CompletionEmitter emitter);
}
