package com.belrorix.camerakit.internal;

/** Priority and availability of a provider. */
public interface ProviderPriority {
    int a(Object provider);

    boolean b(Object provider);
}
