package com.belrorix.camerakit.internal;

/** A stream's observer given a DisposableHandle. */
public interface ValueObserver {
    void onSubscribe(DisposableHandle handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
