package com.belrorix.camerakit.internal;

/** Provides the carousel's shared state stream. */
public interface SharedStateFactory extends DependencyProvider {
}
