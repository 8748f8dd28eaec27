package com.belrorix.camerakit.internal;

public abstract class o9 {
    public o9(int unused) {
    }
}
