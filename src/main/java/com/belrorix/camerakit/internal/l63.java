package com.belrorix.camerakit.internal;

/** Makes lazy values (Kotlin's lazy); every mode gets the synchronized LazyValue. */
public abstract class l63 {
    public static f63 a(o63 mode, Function0 initializer) {
        return new LazyValue(initializer);
    }
}
