package com.belrorix.camerakit.internal;

/** Casts items to the given class. */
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
