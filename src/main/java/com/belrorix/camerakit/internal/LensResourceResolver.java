package com.belrorix.camerakit.internal;

/** Resolves lens resources. */
public interface LensResourceResolver {}
