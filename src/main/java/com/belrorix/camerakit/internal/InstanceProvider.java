package com.belrorix.camerakit.internal;

/** Another name of DependencyProvider. */
public interface InstanceProvider extends DependencyProvider {}
