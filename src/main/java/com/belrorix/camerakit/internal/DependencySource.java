package com.belrorix.camerakit.internal;

/** Where built objects get their dependencies. */
public interface DependencySource {}
