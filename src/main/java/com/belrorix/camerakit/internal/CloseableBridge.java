package com.belrorix.camerakit.internal;

import java.io.Closeable;

/** Adapts Disposables to Closeables: closing disposes. */
public abstract class CloseableBridge {
    public static Closeable toCloseable(Disposable disposable) {
        return Disposables.toCloseable(disposable);
    }
}
