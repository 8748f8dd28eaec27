package com.belrorix.camerakit.internal;

/** The camera's configuration, as the parent kit component provides it. */
public interface CameraConfig {}
