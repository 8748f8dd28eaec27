package com.belrorix.camerakit.internal;

/** A task wrapped by another (its delegate); runs the delegate. */
public class WrappedRunnable implements Runnable {
    public final Runnable delegate;

    public WrappedRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.run();
    }
}
