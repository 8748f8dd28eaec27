package com.belrorix.camerakit.internal;

public abstract class EmptyArrays {
    public static final byte[] BYTES = new byte[0];
}
