package com.belrorix.camerakit.internal;

/** Another name of DependencyProvider. */
public interface pa0 extends DependencyProvider {}
