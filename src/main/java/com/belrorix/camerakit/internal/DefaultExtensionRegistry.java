/*
 * Holds a shared ExtensionRegistryHolder in a volatile static set at class load.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultExtensionRegistry {
    public static volatile ExtensionRegistryHolder defaultInstance = ExtensionRegistryHolder.getInstance();

}
