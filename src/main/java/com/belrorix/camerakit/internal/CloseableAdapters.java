package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Closeables as resource handles. */
public abstract class CloseableAdapters {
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
