package com.belrorix.camerakit.internal;

/** Computes its value with the initializer on first getValue, once; later calls get the same. */
public class LazyValue implements Lazy {
    public Function0 initializer;
    public volatile Object value;
    public volatile boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = initializer.invoke();
                    initialized = true;
                    initializer = null;
                }
            }
        }
        return value;
    }

    /** isInitialized under its short name. */
    public final boolean a() {
        return initialized;
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }
}
