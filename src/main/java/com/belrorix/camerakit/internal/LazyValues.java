package com.belrorix.camerakit.internal;

/**
 * Makes lazy values (LazyFactory under another name): the initializer runs on the first getValue.
 */
public abstract class LazyValues extends LazyFactory {
    public static LazyValue of(LazyThreadSafetyMode mode, Function0 initializer) {
        return (LazyValue) a(mode, initializer);
    }

    public static LazyValue of(LazyThreadSafetyMode mode, Func0 initializer) {
        return of(mode, (Function0) initializer::a);
    }
}
