package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Subscribes to a completion-only source and only keeps its upstream; an error is reported. */
public class EmptyCompletableObserver extends AtomicReference<Disposable> implements ObserverDisposable, CompletableObserver {
    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(error);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
