/*
 * Supplies an adapter for enum types. It returns null for every other type and for Enum itself.
 */
package com.belrorix.camerakit.internal;

public final class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class cls = typeToken.rawType;
        if (!Enum.class.isAssignableFrom(cls) || cls == Enum.class) {
            return null;
        }
        Class cls2 = cls;
        // Enum constants with bodies are anonymous subclasses for which isEnum is false, so their
        // superclass, the declaring enum, is used instead.
        if (!cls.isEnum()) {
            cls2 = cls.getSuperclass();
        }
        return new EnumTypeAdapter(cls2);
    }
}
