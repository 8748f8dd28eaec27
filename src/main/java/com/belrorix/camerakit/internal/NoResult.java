package com.belrorix.camerakit.internal;

/** The single value a call returns when it has nothing to return. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();
}
