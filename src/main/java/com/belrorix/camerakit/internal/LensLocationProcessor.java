package com.belrorix.camerakit.internal;

/** The lens location processor. */
public interface LensLocationProcessor {}
