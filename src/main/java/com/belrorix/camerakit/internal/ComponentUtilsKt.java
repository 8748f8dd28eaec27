package com.belrorix.camerakit.internal;

/** Lazy values of the SDK's components. */
public abstract class ComponentUtilsKt {
    public static LazyValue getLazy(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
