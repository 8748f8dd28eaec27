/*
 * JSON adapter for short values: a JSON null reads as null, any number is read via nextInt with
 * NumberFormatException wrapped in ParsingException, and values are written as plain numbers.
 */
package com.belrorix.camerakit.internal;

public final class ShortAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // The int is narrowed without a range check, so 70000 becomes 4464 (70000 minus
            // 65536).
            return (short) in.nextInt();
        } catch (NumberFormatException e) {
            throw new ParsingException(e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object obj) {
        out.value((Number) obj);
    }
}
