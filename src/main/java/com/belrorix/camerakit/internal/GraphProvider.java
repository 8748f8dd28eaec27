package com.belrorix.camerakit.internal;

/** A provider of the dependency graph: get() gives the dependency. */
public interface GraphProvider extends ValueProvider {}
