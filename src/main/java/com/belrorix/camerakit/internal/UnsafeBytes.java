package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/** Byte access through the aligned int holding the byte, for runtimes without byte-wide Unsafe calls. */
public class UnsafeBytes {
    public static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    static final Unsafe UNSAFE = load();

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static byte getByteBigEndian(Object target, long offset) {
        return (byte) (UNSAFE.getInt(target, offset & ~3) >>> (int) ((~offset & 3) << 3));
    }

    public static byte getByteLittleEndian(Object target, long offset) {
        return (byte) (UNSAFE.getInt(target, offset & ~3) >>> (int) ((offset & 3) << 3));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset & ~3, (int) ((~offset & 3) << 3), value);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset & ~3, (int) ((offset & 3) << 3), value);
    }

    private static void putByte(Object target, long intOffset, int shift, byte value) {
        int word = UNSAFE.getInt(target, intOffset);
        UNSAFE.putInt(target, intOffset, (word & ~(255 << shift)) | ((value & 255) << shift));
    }
}
