package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;

/** Writes a field's value through the field's adapter (no other adapters are registered). */
public final class RuntimeTypeAdapterWrapper extends TypeAdapter {
    public final TypeAdapter delegate;

    public RuntimeTypeAdapterWrapper(Gson context, TypeAdapter delegate, Type type) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) {
        return delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        delegate.write(writer, value);
    }
}
