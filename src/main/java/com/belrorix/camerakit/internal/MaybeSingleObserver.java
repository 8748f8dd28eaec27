/*
 * Adapts a maybe-style result stream to a single-result observer. A value or an error passes
 * through unchanged. Completion without a value yields the stored fallback value, or a
 * NoSuchElementException when there is none. Every terminal event marks upstream as disposed
 * before it notifies downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

public final class MaybeSingleObserver implements MaybeResultObserver, Disposable {
    public final SingleResultObserver downstream;
    public Disposable upstream;
    public final Object value;

    public MaybeSingleObserver(SingleResultObserver downstream, Object obj) {
        this.downstream = downstream;
        this.value = obj;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription while one is held, so only the first upstream is
        // kept and announced downstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe((Disposable) this);
        }
    }

    @Override
    public final void dispose() {
        // upstream is null until onSubscribe has run, so dispose must come after subscription.
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onSuccess(obj);
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        Object obj = this.value;
        // Example: with value "x", an empty completion delivers onSuccess("x"); with a null value
        // it delivers the error instead.
        if (obj != null) {
            this.downstream.onSuccess(obj);
        } else {
            this.downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
        }
    }
}
