/*
 * Turns an upstream that may emit a value into a single final outcome. onSuccess only stores the
 * value. onComplete then sends the stored value downstream as a success, or completes the
 * downstream if nothing was stored. An error drops any stored value and is forwarded. onSubscribe
 * accepts one upstream and hands this observer downstream as its Disposable.
 */
package com.belrorix.camerakit.internal;

public final class DeferredSingleObserver implements Subscriber, Disposable {
    public Disposable upstream;
    public Object lastItem;
    public final MaybeResultObserver downstream;

    public DeferredSingleObserver(MaybeResultObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        // Marked disposed before signalling, so isDisposed already reports true while downstream
        // callbacks run.
        this.upstream = DisposableHelper.DISPOSED;
        Object obj = this.lastItem;
        if (obj != null) {
            // Cleared before delivery so the observer stops holding the value.
            this.lastItem = null;
            this.downstream.onSuccess(obj);
        } else {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        this.upstream = DisposableHelper.DISPOSED;
        this.lastItem = null;
        this.downstream.onError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A later value overwrites an earlier one, so only the last value is delivered.
        this.lastItem = obj;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first valid subscription is kept and announced downstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
