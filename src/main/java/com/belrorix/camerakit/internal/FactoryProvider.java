package com.belrorix.camerakit.internal;

public final class FactoryProvider implements DependencyFactory {
    public static final FactoryProvider INSTANCE = new FactoryProvider();

    @Override
    public final Object get() {
        // Each call returns a new instance; nothing is cached.
        return new ProvidedComponent();
    }
}
