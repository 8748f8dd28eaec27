package com.belrorix.camerakit.internal;

/**
 * Shared functions: DEFAULT_FUNCTION gives back its argument; DEFAULT_HANDLER and DEFAULT_ACTION
 * do nothing.
 */
public abstract class CommonFunctions {
    public static final Mapper DEFAULT_FUNCTION = value -> value;
    public static final Handler DEFAULT_HANDLER = value -> {
    };
    public static final Action DEFAULT_ACTION = () -> {
    };
}
