package com.belrorix.camerakit.internal;

/** Another name of GraphProvider. */
public interface DependencyProvider extends GraphProvider {}
