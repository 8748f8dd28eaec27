package com.belrorix.camerakit.internal;

public final class OsTypeValueMap implements EnumValueMap {
    @Override
    public final Object findValueByNumber(int number) {
        for (OsType value : OsType.values()) {
            if (value != OsType.UNRECOGNIZED && value.getNumber() == number) {
                return value;
            }
        }
        return null;
    }
}
