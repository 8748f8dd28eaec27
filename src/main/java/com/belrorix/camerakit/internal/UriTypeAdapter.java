package com.belrorix.camerakit.internal;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.L() == JsonToken.NULL) {
            jsonReader.I();
            return null;
        }
        try {
            String nextString = jsonReader.J();
            return "null".equals(nextString) ? null : new URI(nextString);
        } catch (URISyntaxException syntaxException) {
            throw new c23(syntaxException);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        URI uri = (URI) obj;
        jsonWriter.d(uri == null ? null : uri.toASCIIString());
    }
}
