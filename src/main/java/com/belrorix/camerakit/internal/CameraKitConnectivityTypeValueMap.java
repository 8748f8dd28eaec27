package com.belrorix.camerakit.internal;

public final class CameraKitConnectivityTypeValueMap implements EnumValueMap {
    @Override
    public final Object findValueByNumber(int number) {
        for (CameraKitConnectivityType value : CameraKitConnectivityType.values()) {
            if (value != CameraKitConnectivityType.UNRECOGNIZED && value.getNumber() == number) {
                return value;
            }
        }
        return null;
    }
}
