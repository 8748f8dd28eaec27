package com.belrorix.camerakit.internal;

/** Receives the items and the end of a fused stream. */
public interface EventObserver {
    /** Observers that keep no handle on the upstream ignore it. */
    default void onSubscribe(Releasable disposable) {
    }

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
