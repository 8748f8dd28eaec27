package com.belrorix.camerakit.internal;

/** A run of bytes in a {@link Buffer}: data[pos..limit) is readable; segments link to the next. */
public final class Segment {
    public static final int SIZE = 8192;
    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public Segment next;
}
