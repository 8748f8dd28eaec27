package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;

/** A field an object adapter reads and writes. */
public final class FieldBinding {
    public final String name;
    public final Field reflectField;
    public final TypeToken fieldType;
    public final TypeAdapter typeAdapter;
    public final Gson context;
    public final boolean serialized;
    public final boolean deserialized;
    public final boolean isPrimitive;
    public final boolean hasCustomAdapter;

    public FieldBinding(String name, Field reflectField, TypeToken fieldType, TypeAdapter typeAdapter, Gson context, boolean serialized, boolean deserialized, boolean hasCustomAdapter) {
        this.name = name;
        this.reflectField = reflectField;
        this.fieldType = fieldType;
        this.typeAdapter = typeAdapter;
        this.context = context;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.isPrimitive = fieldType.rawType.isPrimitive();
        this.hasCustomAdapter = hasCustomAdapter;
    }
}
