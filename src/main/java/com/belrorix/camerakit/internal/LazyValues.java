package com.belrorix.camerakit.internal;

/** Makes lazy values (l63 under another name): the initializer runs on the first getValue. */
public abstract class LazyValues extends l63 {
    public static LazyValue of(o63 mode, Function0 initializer) {
        return (LazyValue) a(mode, initializer);
    }

    public static LazyValue of(o63 mode, wi2 initializer) {
        return of(mode, (Function0) initializer::a);
    }
}
