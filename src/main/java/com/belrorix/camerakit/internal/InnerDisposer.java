package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** The other source of an AutoDisposingObserver: its end ends the main one. */
public final class InnerDisposer extends AtomicReference<Disposable> implements CompletionObserver {
    public final AutoDisposingObserver parent;

    public InnerDisposer(AutoDisposingObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        DisposableHelper.setOnce(this, handle);
    }

    @Override
    public final void onComplete() {
        parent.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        parent.onError(error);
    }
}
