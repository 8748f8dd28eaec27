package com.belrorix.camerakit.internal;

/** A sequence of bytes. */
public abstract class ByteSequence implements Iterable {
    public abstract byte byteAt(int index);

    public abstract int size();
}
