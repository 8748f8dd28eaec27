/*
 * Memory accessor over sun.misc.Unsafe. Byte and boolean access goes through UnsafeAccess byte
 * helpers, choosing the big- or little-endian variant from UnsafeAccess.BIG_ENDIAN. Floats and
 * doubles are stored as raw bit patterns through the inherited int and long accessors, and
 * isSupported reports false.
 */
package com.belrorix.camerakit.internal;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(Object target, long fieldOffset) {
        if (UnsafeAccess.BIG_ENDIAN) {
            return UnsafeAccess.getByteBigEndian(target, fieldOffset);
        }
        return UnsafeAccess.getByteLittleEndian(target, fieldOffset);
    }

    @Override
    public final void putByte(Object target, long fieldOffset, byte value) {
        if (UnsafeAccess.BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(target, fieldOffset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, fieldOffset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object target, long fieldOffset) {
        if (UnsafeAccess.BIG_ENDIAN) {
            // Any non-zero byte reads as true.
            return UnsafeAccess.getByteBigEndian(target, fieldOffset) != 0;
        }
        return UnsafeAccess.getByteLittleEndian(target, fieldOffset) != 0;
    }

    @Override
    public final void putBoolean(Object target, long fieldOffset, boolean value) {
        if (UnsafeAccess.BIG_ENDIAN) {
            // true is written as 1 and false as 0, which matches the non-zero test in getBoolean.
            UnsafeAccess.putByteBigEndian(target, fieldOffset, (byte) (value ? 1 : 0));
        } else {
            UnsafeAccess.putByteLittleEndian(target, fieldOffset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final float getFloat(Object target, long fieldOffset) {
        // Bits are reinterpreted, not converted: an int of 0x3F800000 reads as 1.0f.
        return Float.intBitsToFloat(getInt(target, fieldOffset));
    }

    @Override
    public final void putFloat(Object target, long fieldOffset, float value) {
        putInt(target, fieldOffset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long fieldOffset) {
        return Double.longBitsToDouble(getLong(target, fieldOffset));
    }

    @Override
    public final void putDouble(Object target, long fieldOffset, double value) {
        // doubleToLongBits maps every NaN to one canonical pattern, so distinct NaN payloads are
        // not kept.
        putLong(target, fieldOffset, Double.doubleToLongBits(value));
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
