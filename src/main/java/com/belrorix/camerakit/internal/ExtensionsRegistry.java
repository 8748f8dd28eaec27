package com.belrorix.camerakit.internal;

/** The registry of proto extensions the marshallers parse with; none are registered. */
public final class ExtensionsRegistry {
    public static final ExtensionsRegistry EMPTY = new ExtensionsRegistry();
}
