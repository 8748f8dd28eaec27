package com.belrorix.camerakit.internal;

/** Turns a result into completion: the value is dropped, the error passed on. */
public final class CompletionForwardingObserver implements ResultObserver, DisposableHandle {
    public final CompletionObserver downstream;
    public Disposable upstream;

    public CompletionForwardingObserver(CompletionObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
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
