package com.belrorix.camerakit.internal;

/** Another name of kn4. */
public interface DependencyProvider extends kn4 {}
