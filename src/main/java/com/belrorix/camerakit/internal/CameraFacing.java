package com.belrorix.camerakit.internal;

/** The camera facing reported in metrics; UNKNOWN when no camera input is connected. */
public enum CameraFacing {
    FRONT, BACK, UNKNOWN
}
