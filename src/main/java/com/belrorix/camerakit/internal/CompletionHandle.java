package com.belrorix.camerakit.internal;

/** Observes a completable and disposes its subscription on dispose; a failure goes to RxJavaPlugins. */
public final class CompletionHandle extends java.util.concurrent.atomic.AtomicReference<Disposable> implements CompletableObserver, Disposable {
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
