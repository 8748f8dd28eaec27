package com.belrorix.camerakit.internal;

/** Provides the carousel's options. */
public interface OptionsFactory extends DependencyProvider {
}
