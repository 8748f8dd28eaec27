package com.belrorix.camerakit.internal;

public abstract class ut {
    public ut(int unused) {
    }
}
