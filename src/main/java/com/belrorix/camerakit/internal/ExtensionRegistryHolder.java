/*
 * Lazily picks one process-wide registry. It asks the class in GeneratedRegistry.registryClass, by
 * reflection, for its getEmptyRegistry result and falls back to EMPTY_REGISTRY, caching the choice
 * in the volatile instance field.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;

public final class ExtensionRegistryHolder {

    public static volatile ExtensionRegistryHolder instance;


    public static ExtensionRegistryHolder getInstance() {
        ExtensionRegistryHolder registry = instance;
        if (registry == null) {
            // The second read inside the lock keeps two racing threads from each resolving and
            // storing a registry.
            synchronized (ExtensionRegistryHolder.class) {
                registry = instance;
                if (registry == null) {
                    registry = null;
                    Class<?> registryClass = GeneratedRegistry.registryClass;
                    if (registryClass != null) {
                        try {
                            registry =
                                    (ExtensionRegistryHolder)
                                            registryClass
                                                    .getDeclaredMethod("getEmptyRegistry")
                                                    .invoke(null);
                        } catch (Exception ignored) {
                        }
                    }
                    if (registry == null) {
                        registry = EMPTY_REGISTRY;
                    }
                    instance = registry;
                }
            }
        }
        return registry;
    }

    public ExtensionRegistryHolder() {
        Collections.emptyMap();
    }

    public static final ExtensionRegistryHolder EMPTY_REGISTRY =
            new ExtensionRegistryHolder();

}
