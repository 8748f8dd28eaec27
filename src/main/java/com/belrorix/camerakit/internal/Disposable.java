package com.belrorix.camerakit.internal;

/** A resource or subscription that can be disposed once. */
public interface Disposable {
    void dispose();

    boolean isDisposed();

    /** A new disposable that is not disposed yet and holds nothing. */
    static ActionDisposable empty() {
        return new ActionDisposable(() -> { });
    }

    /** A disposable that runs the action on its first dispose. */
    static ActionDisposable fromAction(DisposeAction action) {
        return new ActionDisposable(action);
    }

    /** A disposable that runs the runnable when first disposed. */
    static ActionDisposable fromRunnable(Runnable runnable) {
        return new ActionDisposable(runnable::run);
    }
}
