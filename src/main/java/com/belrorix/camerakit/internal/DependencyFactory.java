package com.belrorix.camerakit.internal;

/** Another name of DependencyProvider. */
public interface DependencyFactory extends DependencyProvider {}
