package com.belrorix.camerakit.internal;

/** An unsigned short, compared by value. */
public class UShortValue {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UShortValue && ((UShortValue) other).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
