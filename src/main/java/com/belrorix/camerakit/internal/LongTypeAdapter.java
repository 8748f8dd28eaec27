/*
 * JSON adapter that reads a token as a Long, mapping a JSON null to a Java null, and writes the
 * value as a Number.
 */
package com.belrorix.camerakit.internal;

public final class LongTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(final JsonReader jsonReader) {
        Long valueOf;
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader advances past it.
            jsonReader.nextNull();
            valueOf = null;
        } else {
            try {
                valueOf = Long.valueOf(jsonReader.nextLong());
            } catch (final NumberFormatException ex) {
                throw new ParsingException(ex);
            }
        }
        return valueOf;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object obj) {
        // obj is cast to Number, so a non-Number value throws ClassCastException.
        jsonWriter.value((Number) obj);
    }
}
