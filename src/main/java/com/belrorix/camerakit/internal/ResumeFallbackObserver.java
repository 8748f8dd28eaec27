/*
 * Forwards next, error and completion signals unchanged to the downstream observer. On
 * subscription it stores the upstream Disposable in the caller-supplied reference through
 * DisposableHelper.setOnce, so whoever holds that reference can reach the upstream subscription.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeFallbackObserver implements ResultObserver {
    public final AtomicReference disposable;
    public final ResultObserver downstream;

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        downstream.onNext(obj);
    }

    public ResumeFallbackObserver(ResultObserver observable, AtomicReference atomicReference) {
        this.disposable = atomicReference;
        this.downstream = observable;
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(disposable, d);
    }
}
