package com.belrorix.camerakit.internal;

/** A task with the callsite it came from; runs the task. */
public final class CallsiteRunnable implements Runnable {
    public final Runnable delegate;
    public final Callsite callsite;

    public CallsiteRunnable(Runnable delegate, Callsite callsite) {
        this.delegate = delegate;
        this.callsite = callsite;
    }

    @Override
    public final void run() {
        delegate.run();
    }
}
