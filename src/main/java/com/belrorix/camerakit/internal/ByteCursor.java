/*
 * Mutable cursor fields over a byte buffer, which starts as the shared empty byte array.
 */
package com.belrorix.camerakit.internal;

public final class ByteCursor {

  public byte[] buffer;
  public int limit;
  public int position;
  public int remaining;
  public int mark;

  public ByteCursor() {
    buffer = Bytes.EMPTY_BYTES;
  }
}
