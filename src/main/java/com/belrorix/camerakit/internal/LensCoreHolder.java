package com.belrorix.camerakit.internal;

/** Holds the lens core, made on first use (core.a() tells whether it is made yet). */
public final class LensCoreHolder {
    public final LazyValue core;

    public LensCoreHolder(LazyValue core) {
        this.core = core;
    }
}
