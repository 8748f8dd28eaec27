package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the current disposable; replace swaps it in, dispose disposes it and any later one. */
public final class SerialDisposable extends AtomicReference<Disposable> implements Disposable {
    public final boolean replace(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
