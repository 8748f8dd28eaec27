package com.belrorix.camerakit.internal;

/** Makes lazy values. */
public abstract class Lazies {
    public static LazyValue of(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
