package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main observer of SwitchMapObservable: an error of the source goes to the signal subject, and
 * each item of the handler (inner) subscribes to the source again; the handler's end ends it.
 */
public final class HandlerMainObserver implements Subscriber, Disposable {
    public final Subscriber downstream;
    public final Subscriber signaller;
    public final ObservableSource source;
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicReference upstream = new AtomicReference();
    public final Inner inner = new Inner();
    public volatile boolean active;

    public HandlerMainObserver(Subscriber downstream, Subscriber signaller, ObservableSource source) {
        this.downstream = downstream;
        this.signaller = signaller;
        this.source = source;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(upstream, d);
    }

    @Override
    public final void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        DisposableHelper.replace(upstream, null);
        active = false;
        signaller.onNext(error);
    }

    @Override
    public final void onComplete() {
        DisposableHelper.dispose(inner);
        downstream.onComplete();
    }

    /** Subscribes to the source again unless disposed or a subscription is running. */
    public final void subscribeNext() {
        if (wip.getAndIncrement() == 0) {
            do {
                if (isDisposed()) {
                    return;
                }
                if (!active) {
                    active = true;
                    source.subscribe(this);
                }
            } while (wip.decrementAndGet() != 0);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(inner);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) upstream.get());
    }

    /** Observer of the handler. */
    public final class Inner extends AtomicReference<Disposable> implements Subscriber {
        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(Object value) {
            subscribeNext();
        }

        @Override
        public void onError(Throwable error) {
            DisposableHelper.dispose(upstream);
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(upstream);
            downstream.onComplete();
        }
    }
}
