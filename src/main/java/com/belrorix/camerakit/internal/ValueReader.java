package com.belrorix.camerakit.internal;

/** Reads a current value (a clock's now, an accumulator's snapshot). */
public interface ValueReader {
    Object a();
}
