/*
 * Enumerates two camera facings, each holding a fixed int value.
 */
package com.belrorix.camerakit.internal;

public enum CameraFacing {
    FRONT(1),
    BACK(0),
    UNKNOWN(-1);

    private final int value;

    CameraFacing(int value) {
        this.value = value;
    }
}
