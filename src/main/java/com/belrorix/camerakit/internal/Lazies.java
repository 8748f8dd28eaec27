package com.belrorix.camerakit.internal;

/** Makes lazy values: computed by the initializer on first use, then kept. */
public abstract class Lazies {
    public static LazyValue lazyOf(Function0 initializer) {
        return new LazyValue(initializer);
    }

    public static LazyValue of(Function0 initializer) {
        return lazyOf(initializer);
    }
}
