package com.belrorix.camerakit.internal;

/** The camera a CameraEventMessage reports. */
public enum CameraType implements EnumValueLite {
    CAMERA_KIT_CAMERA_TYPE_UNKNOWN(0),
    CAMERA_KIT_CAMERA_TYPE_FRONT(1),
    CAMERA_KIT_CAMERA_TYPE_BACK(2);

    private final int value;

    CameraType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
