package com.belrorix.camerakit.internal;

/** Provides nothing: the lenses graph's absent defaults (each get gives null). */
public enum EmptyProviders implements kn4 {
    INSTANCE;

    @Override
    public final Object get() {
        return null;
    }
}
