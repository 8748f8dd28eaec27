package com.belrorix.camerakit.internal;

/** Encoded sizes of tags and values in the protobuf wire format. */
public class WireSizes {
    public static int computeUInt64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt32Size(int value) {
        return computeUInt64Size(value & 0xFFFFFFFFL);
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32Size(fieldNumber << 3);
    }

    public static int computeBytesSize(ByteString bytes) {
        return computeUInt32Size(bytes.size()) + bytes.size();
    }

    public static int computeInt32Size(int value) {
        return value >= 0 ? computeUInt32Size(value) : 10;
    }

    public static int encodeZigZag32(int n) {
        return CodedOutput.encodeZigZag32(n);
    }

    public static long encodeZigZag64(long n) {
        return CodedOutput.encodeZigZag64(n);
    }

    public static int computeStringSize(String value) {
        int length = value.getBytes(ProtoInternal.UTF_8).length;
        return computeUInt32Size(length) + length;
    }
}
