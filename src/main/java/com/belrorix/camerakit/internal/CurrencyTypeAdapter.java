/*
 * Converts Currency values to and from their ISO 4217 code strings in JSON.
 */
package com.belrorix.camerakit.internal;

import java.util.Currency;

public final class CurrencyTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        // Currency.getInstance throws IllegalArgumentException for an unknown code.
        return Currency.getInstance(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        writer.value(((Currency) obj).getCurrencyCode());
    }
}
