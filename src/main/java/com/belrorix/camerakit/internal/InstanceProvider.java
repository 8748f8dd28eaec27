package com.belrorix.camerakit.internal;

/** Another name of DependencyProvider. */
public interface InstanceProvider extends LazyDependencyProvider {
    /** Provides the instance on every get. */
    static InstanceProvider of(Object instance) {
        return () -> instance;
    }
}
