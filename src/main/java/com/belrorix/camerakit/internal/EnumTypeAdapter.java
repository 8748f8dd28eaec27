package com.belrorix.camerakit.internal;

/** Reads and writes an enum constant by its name. */
public final class EnumTypeAdapter extends TypeAdapter {
    public final Class type;

    public EnumTypeAdapter(Class type) {
        this.type = type;
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return Enum.valueOf(type, reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(value == null ? null : ((Enum) value).name());
    }
}
