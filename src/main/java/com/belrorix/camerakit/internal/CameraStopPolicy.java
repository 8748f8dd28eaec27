package com.belrorix.camerakit.internal;

/** What the lens core does when the camera stops. */
public enum CameraStopPolicy {
    INSTANCE
}
