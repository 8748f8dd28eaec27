package com.belrorix.camerakit.internal;

/** A DependencyProvider passed where the dependency is wanted lazily. */
public interface LazyDependencyProvider extends DependencyProvider {
}
