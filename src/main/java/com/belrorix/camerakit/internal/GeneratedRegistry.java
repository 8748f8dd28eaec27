package com.belrorix.camerakit.internal;

/** The full runtime's extension-registry class; only the lite runtime is here, so there is none. */
public final class GeneratedRegistry {
    public static final Class<?> registryClass = null;
}
