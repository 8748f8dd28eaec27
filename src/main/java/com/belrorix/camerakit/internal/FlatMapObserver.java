/*
 * Turns one success value into a second source chosen by the mapper, then relays that source's
 * events. onSuccess maps the value and subscribes this same object to the result, so the
 * follow-up's items, completion and errors go straight downstream. The AtomicReference holds the
 * current upstream Disposable: onSubscribe replaces it and dispose cancels it.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObserver extends AtomicReference implements Subscriber, ResultObserver, Disposable {
    public final Subscriber downstream;
    public final MapperFunction mapper;

    public FlatMapObserver(Subscriber subscriber, MapperFunction mapperFunction) {
        this.downstream = subscriber;
        this.mapper = mapperFunction;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        ObservableSource source;
        try {
            source = (ObservableSource) Objects.requireNonNull(
                this.mapper.apply(obj), "The mapper returned a null Publisher");
        } catch (Throwable th) {
            // A mapper exception or null result is sent to downstream.onError, and no follow-up
            // source is subscribed.
            Exceptions.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        // If the observer was disposed while the mapper ran, the mapped source is never
        // subscribed.
        if (!isDisposed()) {
            source.subscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
