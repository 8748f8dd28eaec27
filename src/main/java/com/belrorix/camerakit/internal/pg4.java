package com.belrorix.camerakit.internal;

/** A pair of values. */
public final class pg4 {
    public final Object a;
    public final Object b;

    public pg4(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
