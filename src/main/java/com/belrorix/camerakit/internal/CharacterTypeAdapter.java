/*
 * Converts a Character to and from a one-character JSON string, and JSON null maps to null in both
 * directions.
 */
package com.belrorix.camerakit.internal;

public final class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() != JsonToken.NULL) {
            String value = jsonReader.nextString();
            // Only a string of exactly one char is accepted. An empty or longer string raises
            // ParsingException, which quotes the text it received.
            if (value.length() == 1) {
                return Character.valueOf(value.charAt(0));
            }
            throw new ParsingException("Expecting character, got: ".concat(value));
        }
        // The null token must be consumed so the reader moves past it.
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Character ch = (Character) obj;
        jsonWriter.value(ch == null ? null : String.valueOf(ch));
    }
}
