package com.belrorix.camerakit.internal;

/** Makes lazy values (Kotlin's lazy); every mode gets the synchronized LazyValue. */
public abstract class LazyFactory {
    public static Lazy a(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(initializer);
    }
}
