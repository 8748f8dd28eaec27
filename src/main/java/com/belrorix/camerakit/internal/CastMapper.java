package com.belrorix.camerakit.internal;

/** Casts items to the given class. */
public final class CastMapper implements ItemMapper {
    public final Class type;

    public CastMapper(Class type) {
        this.type = type;
    }

    @Override
    public final Object a(Object value) {
        return type.cast(value);
    }
}
