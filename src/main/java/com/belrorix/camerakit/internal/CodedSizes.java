package com.belrorix.camerakit.internal;

/** WireSizes under the short names the unknown-field set uses. */
public final class CodedSizes extends WireSizes {
    public static int tagSize(int fieldNumber) {
        return computeTagSize(fieldNumber);
    }

    public static int varintSize(long value) {
        return computeUInt64Size(value);
    }

    public static int bytesSize(ByteString bytes) {
        return computeBytesSize(bytes);
    }
}
