package com.belrorix.camerakit.internal;

/** The format of a resource. */
public interface ResourceFormat {}
