package com.belrorix.camerakit.internal;

/** The single value a mapping returns when it has nothing to return. */
public final class MappedResult {
    public static final MappedResult a = new MappedResult();
}
