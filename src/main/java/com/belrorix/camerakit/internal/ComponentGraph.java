package com.belrorix.camerakit.internal;

/** Another name of CameraKitGraph. */
public interface ComponentGraph extends CameraKitGraph {}
