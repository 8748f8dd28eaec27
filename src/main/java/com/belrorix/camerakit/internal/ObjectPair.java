package com.belrorix.camerakit.internal;

/** A pair of values. */
public final class ObjectPair {
    public final Object a;
    public final Object b;

    public ObjectPair(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
