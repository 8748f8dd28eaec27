package com.belrorix.camerakit.internal;

/** A DelayedObserver's item, delivered when the delay is over. */
public final class DelayedNext implements Runnable {
    public final DelayedObserver parent;
    public final Object value;

    public DelayedNext(DelayedObserver parent, Object value) {
        this.parent = parent;
        this.value = value;
    }

    @Override
    public final void run() {
        parent.downstream.onNext(value);
    }
}
