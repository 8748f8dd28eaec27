/*
 * Type adapter between java.net.URL and JSON strings. A JSON null or the literal string "null"
 * reads as a null URL, and any other string is parsed with new URL. Writing emits the URL's
 * external form, or null for a null value.
 */
package com.belrorix.camerakit.internal;

import java.net.URL;

public final class UrlTypeAdapter extends TypeAdapter {
    public final Object read(JsonReader input) {
        try {
            URL url = null;
            if (input.peek() == JsonToken.NULL) {
                input.nextNull();
            } else {
                String text = input.nextString();
                if (!"null".equals(text)) {
                    // A malformed string makes new URL throw MalformedURLException, which rethrow
                    // passes on without wrapping it.
                    url = new URL(text);
                }
            }
            return url;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void write(JsonWriter output, Object value) {
        URL url = (URL) value;
        // A null value is written as a JSON null, which read turns back into null.
        output.value(url == null ? null : url.toExternalForm());
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
