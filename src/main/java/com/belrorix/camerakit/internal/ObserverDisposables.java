package com.belrorix.camerakit.internal;

/** Turns a subscription's Disposable into the handle its callers keep. */
public abstract class ObserverDisposables {
    public static ObserverDisposable from(Disposable d) {
        return d == null ? null : DisposableAdapter.wrap(d);
    }
}
