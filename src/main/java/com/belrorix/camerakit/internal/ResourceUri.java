package com.belrorix.camerakit.internal;

/** The URI of a resource. */
public interface ResourceUri {}
