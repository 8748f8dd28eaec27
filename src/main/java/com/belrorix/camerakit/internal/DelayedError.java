package com.belrorix.camerakit.internal;

/** A DelayedObserver's error: delivered, then the worker is disposed. */
public final class DelayedError implements Runnable {
    public final DelayedObserver parent;
    public final Throwable error;

    public DelayedError(DelayedObserver parent, Throwable error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            parent.downstream.onError(error);
        } finally {
            parent.scheduler.dispose();
        }
    }
}
