package com.belrorix.camerakit.internal;

public abstract class StaticVariant {
    public StaticVariant(int unused) {
    }
}
