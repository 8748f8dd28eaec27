package com.belrorix.camerakit.internal;

public final class rs5 extends UShortValue {
    public rs5(short value) {
        super(value);
    }
}
