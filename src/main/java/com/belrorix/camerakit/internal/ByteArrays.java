package com.belrorix.camerakit.internal;

/** Shared byte arrays. */
public abstract class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
