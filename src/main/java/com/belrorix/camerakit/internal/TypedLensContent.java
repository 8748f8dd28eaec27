package com.belrorix.camerakit.internal;

/** Lens content of a known type. */
public final class TypedLensContent implements LensContent {
    public final Object value;
    public final Class type;

    public TypedLensContent(Object value, Class type) {
        this.value = value;
        this.type = type;
    }
}
