package com.belrorix.camerakit.internal;

/** A lens's id. */
public interface LensId {}
