package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Adapts Closeables: toDisposable closes it on dispose. */
public abstract class CloseableAdapters {
    public static Disposable toDisposable(Closeable closeable) {
        return CloseableDisposables.of(closeable);
    }
}
