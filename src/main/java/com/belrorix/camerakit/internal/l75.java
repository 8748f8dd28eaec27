package com.belrorix.camerakit.internal;

/** Another name of DependencyProvider. */
public interface l75 extends DependencyProvider {}
