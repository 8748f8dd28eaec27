package com.belrorix.camerakit.internal;

/** Shared functions: DEFAULT_FUNCTION gives back its argument. */
public abstract class CommonFunctions {
    public static final Mapper DEFAULT_FUNCTION = value -> value;
}
