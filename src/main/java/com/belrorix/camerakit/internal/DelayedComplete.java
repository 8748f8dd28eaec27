package com.belrorix.camerakit.internal;

/** A DelayedObserver's completion: delivered, then the worker is disposed. */
public final class DelayedComplete implements Runnable {
    public final DelayedObserver parent;

    public DelayedComplete(DelayedObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            parent.downstream.onComplete();
        } finally {
            parent.scheduler.dispose();
        }
    }
}
