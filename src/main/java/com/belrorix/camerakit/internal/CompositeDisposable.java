package com.belrorix.camerakit.internal;

/** Disposes all of its disposables, once. */
public final class CompositeDisposable implements Disposable {
    private final Disposable[] disposables;
    private volatile boolean disposed;

    public CompositeDisposable(Disposable[] disposables) {
        this.disposables = disposables;
    }

    @Override
    public void dispose() {
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
        }
        for (Disposable d : disposables) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
