package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** A closeable as a disposable: the first dispose closes it (Disposables.toDisposable's). */
public final class WrappedDisposable implements Disposable {
    private final ActionDisposable closing;

    public WrappedDisposable(Closeable closeable) {
        this.closing = Disposables.toDisposable(closeable);
    }

    @Override
    public void dispose() {
        closing.dispose();
    }

    @Override
    public boolean isDisposed() {
        return closing.isDisposed();
    }
}
