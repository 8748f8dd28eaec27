package com.belrorix.camerakit.internal;

/** A binding of nothing. */
public final class NoOpBinding implements MediaBinding {
    public static final NoOpBinding INSTANCE = new NoOpBinding();
}
