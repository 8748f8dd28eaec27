package com.belrorix.camerakit.internal;

/** Turns a subscription's Disposable into the handle its callers keep. */
public abstract class DisposableAdapters {
    public static ActionDisposable fromCloseable(java.io.Closeable closeable) {
        return Disposables.toDisposable(closeable);
    }

    public static DisposableRef adapt(Disposable d) {
        return d == null ? null : DisposableAdapter.wrap(d);
    }
}
