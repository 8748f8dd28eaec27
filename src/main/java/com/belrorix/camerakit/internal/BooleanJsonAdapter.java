/*
 * Maps JSON to Boolean values and back: reading returns null when the next token is o23.NULL,
 * after calling reader.I(), and otherwise boxes reader.J(); writing emits "null" or
 * Boolean.toString, such as "true".
 */
package com.belrorix.camerakit.internal;

public final class BooleanJsonAdapter
    extends JsonAdapter {

    @Override
    public final Object a(k23 reader) {
        if (reader.L() == o23.NULL) {
            reader.I();
            return null;
        }
        return Boolean.valueOf(reader.J());
    }

    @Override
    public final void a(u23 writer, Object obj) {
        Boolean bool = (Boolean) obj;
        writer.d(bool == null ? "null" : bool.toString());
    }
}
