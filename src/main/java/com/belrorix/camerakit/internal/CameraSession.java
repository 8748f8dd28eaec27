package com.belrorix.camerakit.internal;

/** A camera session. */
public interface CameraSession {}
