/*
 * Passes success and error straight through, but when the source completes without a value it
 * switches to a fallback source. The AtomicReference holds the upstream Disposable. onSubscribe
 * sets it once and only then hands this observer downstream. onComplete clears it with
 * compareAndSet before subscribing a ResumeFallbackObserver to source.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleResumeObserver extends AtomicReference implements SingleResultObserver, Disposable {

    public SingleResumeObserver(ResultObserver next, ReactiveSource source) {
        this.downstream = next;
        this.source = source;
    }

    @Override
    public final void onComplete() {
        Disposable obj = (Disposable) get();
        // Nothing happens after disposal, or when the reference changed between the read and the
        // compareAndSet.
        if (obj == DisposableHelper.DISPOSED || !compareAndSet(obj, null)) {
        } else {
            // continue with the fallback source
            ReactiveSource reactiveSource = source;
            ResumeFallbackObserver fallback = new ResumeFallbackObserver(downstream, this);
            ((AbstractReactiveSource) reactiveSource).subscribe(fallback);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (!DisposableHelper.setOnce(this, disposable)) {
        } else {
            downstream.onSubscribe(this);
        }
    }

    public final ResultObserver downstream;

    public final ReactiveSource source;

}
