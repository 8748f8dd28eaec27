package com.belrorix.camerakit.internal;

/** A lazy value computed once, whichever thread asks first (LazyValue locks itself; lock is the one callers name, or this). */
public final class SynchronizedLazy extends LazyValue {
    public final Object lock;

    public SynchronizedLazy(Function0 initializer, Object lock) {
        super(initializer);
        this.lock = lock == null ? this : lock;
    }
}
