package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Adapts Closeables to Disposables (and resource handles): disposing closes. */
public abstract class CloseableAdapters {
    public static ActionDisposable asDisposable(Closeable closeable) {
        return Disposables.toDisposable(closeable);
    }

    public static Disposable toDisposable(Closeable closeable) {
        return CloseableDisposables.of(closeable);
    }

    /** A handle closing the closeable on its first dispose. */
    public static ResourceHandle fromCloseable(Closeable closeable) {
        return new ResourceHandle() {
            final java.util.concurrent.atomic.AtomicBoolean disposed = new java.util.concurrent.atomic.AtomicBoolean();

            @Override
            public void dispose() {
                if (disposed.compareAndSet(false, true)) {
                    try {
                        closeable.close();
                    } catch (Throwable e) {
                        RxJavaPlugins.onError(e);
                    }
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
    }
}
