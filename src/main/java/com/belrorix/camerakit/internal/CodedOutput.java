package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

/** Encodes tags and values in the protobuf wire format onto a stream. */
public final class CodedOutput {
    public ProtoWriter writer;
    private final OutputStream out;

    public CodedOutput(OutputStream out) {
        this.out = out;
    }

    public static int encodeZigZag32(int n) {
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint(((fieldNumber << 3) | wireType) & 0xFFFFFFFFL);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        writeUInt64(fieldNumber, value & 0xFFFFFFFFL);
    }

    /** Negative values take ten bytes, as int64 does. */
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        writeUInt64(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeUInt64(fieldNumber, value ? 1 : 0);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    public final void writeBytes(int fieldNumber, ByteString bytes) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(bytes.size());
        out.write(bytes.bytes);
    }

    public final void writeMessage(int fieldNumber, MessageLite message, Schema schema) throws IOException {
        writeTag(fieldNumber, 2);
        writeVarint(message.getSerializedSize());
        schema.writeTo(message, writer);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
