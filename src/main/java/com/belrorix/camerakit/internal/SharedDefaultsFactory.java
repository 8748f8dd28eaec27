package com.belrorix.camerakit.internal;

/** Provides the shared state the given provider gives (the defaults start from it). */
public final class SharedDefaultsFactory implements DependencyProvider {
    public final DependencyProvider shared;

    public SharedDefaultsFactory(DependencyProvider shared) {
        this.shared = shared;
    }

    @Override
    public final Object get() {
        return shared.get();
    }
}
