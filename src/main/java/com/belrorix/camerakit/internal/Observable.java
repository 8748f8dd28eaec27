package com.belrorix.camerakit.internal;

import java.util.Objects;

/** Base of the observables: subscribe hands the subscriber to subscribeActual. */
public abstract class Observable<T> implements ObservableSource<T> {
    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "observer is null");
        subscribeActual(subscriber);
    }

    public abstract void subscribeActual(Subscriber<? super T> subscriber);
}
