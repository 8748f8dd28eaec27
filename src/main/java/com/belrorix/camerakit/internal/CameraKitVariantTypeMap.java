package com.belrorix.camerakit.internal;

public final class CameraKitVariantTypeMap implements EnumLiteMap {
    @Override
    public final Object findValueByNumber(int number) {
        for (CameraKitVariantType value : CameraKitVariantType.values()) {
            if (value != CameraKitVariantType.UNRECOGNIZED && value.a() == number) {
                return value;
            }
        }
        return null;
    }
}
