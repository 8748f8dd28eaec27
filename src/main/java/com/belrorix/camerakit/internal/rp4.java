package com.belrorix.camerakit.internal;

public final class rp4 implements mz2 {
    @Override
    public final Object findValueByNumber(int number) {
        for (sp4 value : sp4.values()) {
            if (value != sp4.UNRECOGNIZED && value.a() == number) {
                return value;
            }
        }
        return null;
    }
}
