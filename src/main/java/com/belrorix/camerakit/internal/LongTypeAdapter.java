package com.belrorix.camerakit.internal;

public final class LongTypeAdapter extends ValueAdapter {

    @Override
    public final Object read(final JsonTokenReader jsonReader) {
        Long valueOf;
        if (jsonReader.peek() == JsonTokenType.NULL) {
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
    public final void write(final JsonTokenWriter jsonWriter, final Object obj) {
        jsonWriter.value((Number) obj);
    }
}
