/*
 * Converts between JSON strings and java.net.URI, mapping JSON null to null in both directions.
 */
package com.belrorix.camerakit.internal;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String nextString = jsonReader.nextString();
            // The literal text "null" also reads as null rather than as a relative URI.
            return "null".equals(nextString) ? null : new URI(nextString);
        } catch (URISyntaxException syntaxException) {
            // Malformed text, e.g. a string containing a space, surfaces as JsonValueException.
            throw new JsonValueException(syntaxException);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        URI uri = (URI) obj;
        // Writes the ASCII form, so non-ASCII characters come out percent-encoded.
        jsonWriter.value(uri == null ? null : uri.toASCIIString());
    }
}
