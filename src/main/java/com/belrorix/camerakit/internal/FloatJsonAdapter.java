/*
 * Reads a JSON number as a Float by narrowing reader.E() to float and returns null for o23.NULL;
 * on output it writes any Number through writer.a.
 */
package com.belrorix.camerakit.internal;

public final class FloatJsonAdapter
    extends JsonAdapter {

  @Override
  public final Object a(k23 reader) {
    if (reader.L() == o23.NULL) {
      reader.I();
      return null;
    }
    return Float.valueOf((float) reader.E());
  }

  @Override
  public final void a(u23 writer, Object obj) {
    writer.a((Number) obj);
  }
}
