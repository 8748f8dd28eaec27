package com.belrorix.camerakit.internal;

/** A JSON writer. */
public abstract class JsonWriter {
    public abstract JsonWriter value(Number value);

    public abstract JsonWriter value(String value);

    public abstract JsonWriter nullValue();

    public abstract JsonWriter beginObject();

    public abstract JsonWriter name(String name);

    public abstract JsonWriter endObject();
}
