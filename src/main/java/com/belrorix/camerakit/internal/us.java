package com.belrorix.camerakit.internal;

public abstract class us {
    public us(int unused) {
    }
}
