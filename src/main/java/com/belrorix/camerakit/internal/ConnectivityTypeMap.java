package com.belrorix.camerakit.internal;

public final class ConnectivityTypeMap implements EnumLiteMap {
    @Override
    public final Object findValueByNumber(int number) {
        for (ConnectivityType value : ConnectivityType.values()) {
            if (value != ConnectivityType.UNRECOGNIZED && value.a() == number) {
                return value;
            }
        }
        return null;
    }
}
