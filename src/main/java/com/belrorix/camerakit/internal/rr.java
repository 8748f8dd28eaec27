package com.belrorix.camerakit.internal;

public final class rr implements mz2 {
    @Override
    public final Object findValueByNumber(int number) {
        for (sr value : sr.values()) {
            if (value != sr.UNRECOGNIZED && value.a() == number) {
                return value;
            }
        }
        return null;
    }
}
