package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;

/** A type and its raw class. */
public final class TypeToken {
    public final Class rawType;
    public final Type type;

    public TypeToken(Class rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }
}
