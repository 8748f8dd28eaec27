package com.belrorix.camerakit.internal;

public final class UnsignedByte extends UByte {
    public UnsignedByte(byte data) {
        super(data);
    }
}
