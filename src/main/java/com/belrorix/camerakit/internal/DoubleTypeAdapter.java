/*
 * Reads a JSON number or null into a Double, and writes any Number back out.
 */
package com.belrorix.camerakit.internal;

public final class DoubleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        Double result;
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            result = null;
        }
        else {
            // Errors from nextDouble pass through as they are; they are not wrapped in
            // ParsingException.
            result = reader.nextDouble();
        }
        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(((Number)value));
    }
}
