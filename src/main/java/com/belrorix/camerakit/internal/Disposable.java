package com.belrorix.camerakit.internal;

/** A resource or subscription that can be disposed once. */
public interface Disposable {
    void dispose();

    boolean isDisposed();

    /** A disposable that runs the action on its first dispose. */
    /** Runs the runnable once, on the first dispose. */
    static ActionDisposable fromRunnable(Runnable runnable) {
        return new ActionDisposable(runnable::run);
    }

    static ActionDisposable fromAction(DisposeAction action) {
        return new ActionDisposable(action);
    }
}
