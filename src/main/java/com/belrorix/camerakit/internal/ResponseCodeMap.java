package com.belrorix.camerakit.internal;

public final class ResponseCodeMap implements EnumLiteMap {
    @Override
    public final Object findValueByNumber(int number) {
        for (ResponseCode value : ResponseCode.values()) {
            if (value != ResponseCode.UNRECOGNIZED && value.getNumber() == number) {
                return value;
            }
        }
        return null;
    }
}
