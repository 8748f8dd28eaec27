package com.belrorix.camerakit.internal;

/** Presents a Disposable as every handle type the lens core's callers keep (wrap). */
public final class DisposableAdapter implements TaskDisposable, DisposeHandle, DisposableHandle, DisposableRef,
        SubscriptionHandle, ObserverDisposable, CompletableHandle, PostedTaskHandle {
    public final Disposable upstream;

    public DisposableAdapter(Disposable upstream) {
        this.upstream = upstream;
    }

    public static DisposableAdapter wrap(Disposable d) {
        return d instanceof DisposableAdapter ? (DisposableAdapter) d : new DisposableAdapter(d);
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void c() {
        dispose();
    }

    @Override
    public boolean p() {
        return isDisposed();
    }
}
