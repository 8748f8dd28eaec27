package com.belrorix.camerakit.internal;

/** A proto enum of CommonEvent; 0 is its unset default, so the named value is 1. */
public enum CameraKitVariant implements EnumValueLite {
    CAMERA_KIT_VARIANT_PARTNER(1);

    private final int value;

    CameraKitVariant(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
