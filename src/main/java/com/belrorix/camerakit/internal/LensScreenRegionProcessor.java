package com.belrorix.camerakit.internal;

/** The lens screen-region processor. */
public interface LensScreenRegionProcessor {}
