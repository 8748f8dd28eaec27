/*
 * MemoryAccessor that reads and writes booleans, bytes, floats and doubles at raw offsets into a
 * target object. Byte-sized access picks the big- or little-endian UnsafeBytes helper from
 * UnsafeBytes.BIG_ENDIAN. Floats and doubles travel as their int and long bit patterns through the
 * inherited getInt, getLong, putInt and putLong.
 */
package com.belrorix.camerakit.internal;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        // Any nonzero byte reads as true, which matches putBoolean writing 1 or 0.
        if (!UnsafeBytes.BIG_ENDIAN) {
            return UnsafeBytes.getByteLittleEndian(target, offset) != 0;
        }
        if (UnsafeBytes.getByteBigEndian(target, offset) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final byte getByte(Object target, long offset) {
        if (UnsafeBytes.BIG_ENDIAN) {
            return UnsafeBytes.getByteBigEndian(target, offset);
        }
        return UnsafeBytes.getByteLittleEndian(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Reinterprets the bits unchanged, so 0x3FF0000000000000 reads as 1.0.
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final boolean isAvailable() {
        // Reports false no matter which Unsafe was supplied.
        return false;
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeBytes.BIG_ENDIAN) {
            UnsafeBytes.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeBytes.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeBytes.BIG_ENDIAN) {
            UnsafeBytes.putByteBigEndian(target, offset, value);
        } else {
            UnsafeBytes.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }
}
