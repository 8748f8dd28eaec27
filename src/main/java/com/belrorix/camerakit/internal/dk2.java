package com.belrorix.camerakit.internal;

/** Casts each item to the class. */
public final class dk2 implements ij2 {
    public final Class type;

    public dk2(Class type) {
        this.type = type;
    }

    @Override
    public final Object a(Object value) {
        return type.cast(value);
    }
}
