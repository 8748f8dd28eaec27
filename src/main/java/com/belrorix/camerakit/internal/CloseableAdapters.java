package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Adapts Closeables to Disposables: disposing closes. */
public abstract class CloseableAdapters {
    public static ActionDisposable asDisposable(Closeable closeable) {
        return Disposables.toDisposable(closeable);
    }

    public static Disposable toDisposable(Closeable closeable) {
        return CloseableDisposables.of(closeable);
    }
}
