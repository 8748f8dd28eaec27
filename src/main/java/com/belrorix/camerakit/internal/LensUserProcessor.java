package com.belrorix.camerakit.internal;

/** The lens user processor. */
public interface LensUserProcessor {}
