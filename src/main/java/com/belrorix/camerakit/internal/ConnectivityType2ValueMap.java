package com.belrorix.camerakit.internal;

public final class ConnectivityType2ValueMap implements EnumValueMap {
    @Override
    public final Object findValueByNumber(int number) {
        for (ConnectivityType2 value : ConnectivityType2.values()) {
            if (value != ConnectivityType2.UNRECOGNIZED && value.getNumber() == number) {
                return value;
            }
        }
        return null;
    }
}
