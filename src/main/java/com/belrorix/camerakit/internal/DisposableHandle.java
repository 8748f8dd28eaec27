package com.belrorix.camerakit.internal;

/** Another name of Disposable. */
public interface DisposableHandle extends Disposable {
    /** A handle that runs the action once, when first disposed. */
    static DisposableHandle fromAction(Runnable action) {
        return Disposable.fromRunnable(action);
    }
}
