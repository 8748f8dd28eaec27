package com.belrorix.camerakit.internal;

import java.io.Serializable;

/** Converts a metadata value from and to its ASCII bytes. */
public interface AsciiConverter {
    Object fromBytes(byte[] value);

    byte[] toBytes(Serializable value);
}
