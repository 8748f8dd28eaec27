/*
 * Holds one shared DefaultConfig, created when the class initializes.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultConfigInstance {
    public static final DefaultConfig DEFAULT_INSTANCE = new DefaultConfig();
}
