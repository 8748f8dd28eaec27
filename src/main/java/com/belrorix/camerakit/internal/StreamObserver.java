package com.belrorix.camerakit.internal;

/** A stream's observer given a DisposeHandle. */
public interface StreamObserver {
    void onSubscribe(DisposeHandle handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
