package com.belrorix.camerakit.internal;

/** A value made by the initializer on first getValue, under the lock (this one if null), once. */
public final class SyncLazy {
    public final Object lock;
    public Function0 initializer;
    public volatile Object value;
    public volatile boolean initialized;

    public SyncLazy(Function0 initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock == null ? this : lock;
    }

    public final Object getValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }
}
