/*
 * Passes each upstream signal to downstream after a fixed delay by scheduling it on a Worker. Each
 * scheduled action (DelayedNext, DelayedError or DelayedComplete) is given this observer.
 * Disposing cancels both upstream and the worker, and isDisposed reports the worker's state.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedObserver implements Subscriber, Disposable {

    public final Subscriber downstream;
    public final long             delay;
    public final TimeUnit         unit;
    public final Worker scheduler;
    public final boolean          delayError;

    public Disposable             upstreamDisposable;

    public DelayedObserver(
            Subscriber downstream,
            long delay,
            TimeUnit unit,
            Worker scheduler,
            boolean delayError
    ) {
        this.downstream = downstream;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstreamDisposable, d)) {
            upstreamDisposable = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(final Object t) {
        scheduler.schedule(new DelayedNext(this, t), delay, unit);
    }

    @Override
    public final void onError(final Throwable e) {
        // Errors wait only when delayError is set; otherwise they can overtake pending items. For
        // example, with a 100 ms delay and delayError false, an item and an error at time 0 are
        // scheduled for 100 ms and 0 ms.
        scheduler.schedule(new DelayedError(this, e), (delayError ? delay : 0L), unit);
    }

    @Override
    public final void onComplete() {
        scheduler.schedule(new DelayedComplete(this), delay, unit);
    }

    @Override
    public final void dispose() {
        upstreamDisposable.dispose();
        scheduler.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return scheduler.isDisposed();
    }

}
