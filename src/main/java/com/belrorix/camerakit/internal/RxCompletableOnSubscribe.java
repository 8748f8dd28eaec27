package com.belrorix.camerakit.internal;

/**
 * A completable's source (RxCompletable): starts its work when subscribed, signalling through the
 * emitter.
 */
public interface RxCompletableOnSubscribe {
    void a(RxCompletableEmitter emitter);
}
