package com.belrorix.camerakit.internal;

/** Another name of DependencyProvider. */
public interface k92 extends DependencyProvider {}
