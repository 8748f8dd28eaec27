package com.belrorix.camerakit.internal;

/** Passes on the items the predicate accepts; a failing predicate disposes upstream and errors. */
public final class FilterObserver implements Subscriber, Disposable {
    public final Subscriber downstream;
    public final ItemPredicate predicate;
    public Disposable upstream;
    public boolean done;

    public FilterObserver(Subscriber downstream, ItemPredicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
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
        if (done) {
            return;
        }
        boolean pass;
        try {
            pass = predicate.test(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        if (pass) {
            downstream.onNext(value);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public final void onComplete() {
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
