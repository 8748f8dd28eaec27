package com.belrorix.camerakit.internal;

import java.util.Objects;

/** A stream that is also the observer of another: subscribe hands the observer to subscribeActual. */
public abstract class StreamSubject {
    public final void subscribe(StreamObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    public abstract void subscribeActual(StreamObserver observer);

    public abstract void onSubscribe(DisposableHandle handle);

    public abstract void onNext(Object value);

    public abstract void onError(Throwable error);

    public abstract void onComplete();
}
