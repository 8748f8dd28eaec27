package com.belrorix.camerakit.internal;

/** A proto enum of CommonEvent; 0 is its unset default, so the named value is 1. */
public enum CameraKitFlavor implements EnumValueLite {
    CAMERA_KIT_FLAVOR_RELEASE(1);

    private final int value;

    CameraKitFlavor(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
