package com.belrorix.camerakit.internal;

/** Turns a subscription's Disposable into the handle its callers keep. */
public abstract class DisposableWrapper {
    public static DisposableHandle wrap(Disposable d) {
        return d == null ? null : DisposableAdapter.wrap(d);
    }
}
