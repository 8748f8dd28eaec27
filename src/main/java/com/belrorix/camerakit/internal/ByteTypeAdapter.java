/*
 * Reads a JSON number or null into a Byte, and writes any Number back out.
 */
package com.belrorix.camerakit.internal;

public final class ByteTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        Byte result;
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            result = null;
        }
        else {
            try {
                // The int is narrowed with no range check, so 300 reads as 44 (300 − 256) and −129
                // reads as 127.
                result = (byte)reader.nextInt();
            }
            catch(NumberFormatException numberFormatException) {
                // Text that is not a number surfaces as ParsingException rather than
                // NumberFormatException.
                throw new ParsingException(numberFormatException);
            }
        }
        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        writer.value(((Number)value));
    }
}
