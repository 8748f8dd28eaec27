package com.belrorix.camerakit.internal;

/** Reads and writes one type of value as JSON. */
public abstract class TypeAdapter {
    public abstract Object read(JsonReader reader);

    public abstract void write(JsonWriter writer, Object value);
}
