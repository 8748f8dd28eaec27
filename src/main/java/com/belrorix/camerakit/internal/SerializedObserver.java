package com.belrorix.camerakit.internal;

/** Passes signals on one at a time, whatever thread they come from, and nothing after the end. */
public final class SerializedObserver implements Subscriber, Disposable {
    public final Subscriber downstream;
    public Disposable upstream;
    public boolean done;

    public SerializedObserver(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final synchronized void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final synchronized void onNext(Object value) {
        if (!done) {
            downstream.onNext(value);
        }
    }

    @Override
    public final synchronized void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public final synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
