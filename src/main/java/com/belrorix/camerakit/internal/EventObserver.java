package com.belrorix.camerakit.internal;

/** Receives the items and the end of a fused stream. */
public interface EventObserver {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
