package com.belrorix.camerakit.internal;

/** Another name of CameraKitGraph. */
public interface LensGraph extends CameraKitGraph {}
