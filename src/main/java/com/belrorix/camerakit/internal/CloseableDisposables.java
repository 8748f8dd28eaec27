package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Another name of Disposables: of(closeable) closes it on dispose. */
public abstract class CloseableDisposables extends Disposables {
    public static Disposable of(Closeable closeable) {
        return toDisposable(closeable);
    }
}
