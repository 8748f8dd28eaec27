package com.belrorix.camerakit.internal;

public abstract class Lazies {
    /** A value computed by the initializer on first use, then kept. */
    public static LazyValue lazyOf(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
