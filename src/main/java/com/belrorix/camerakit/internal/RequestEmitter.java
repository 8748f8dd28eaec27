package com.belrorix.camerakit.internal;

/** What a created stream's source emits to: items, then an error or completion, until disposed. */
public interface RequestEmitter {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();
}
