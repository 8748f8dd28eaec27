package com.belrorix.camerakit.internal;

/** An unsigned byte, compared by value. */
public class UByte {
    public final byte data;

    public UByte(byte data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UByte && ((UByte) other).data == data;
    }

    @Override
    public final int hashCode() {
        return data;
    }
}
