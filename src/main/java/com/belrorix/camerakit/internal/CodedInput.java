package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;

/** Reads the protobuf wire format from a stream (the reading side of CodedOutput). */
public final class CodedInput {
    public InputReader reader;
    private final InputStream in;
    private int lastTag;

    public CodedInput(InputStream in) {
        this.in = in;
    }

    /** The next tag, or 0 at the end of the input. */
    public final int readTag() throws IOException {
        int first = read();
        if (first < 0) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) varint(first);
        if ((lastTag >>> 3) == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public final void checkLastTag(int value) throws InvalidProtoException {
        if (lastTag != value) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public final long readRawVarint64() throws IOException {
        return varint(readByte());
    }

    private long varint(int b) throws IOException {
        long result = 0;
        for (int shift = 0; ; shift += 7) {
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            if (shift == 63) {
                throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
            }
            b = readByte();
        }
    }

    public final int readRawLittleEndian32() throws IOException {
        return (int) littleEndian(4);
    }

    public final long readRawLittleEndian64() throws IOException {
        return littleEndian(8);
    }

    private long littleEndian(int size) throws IOException {
        long result = 0;
        for (int i = 0; i < size; i++) {
            result |= (long) readByte() << (8 * i);
        }
        return result;
    }

    public final byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new InvalidProtoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) readByte();
        }
        return bytes;
    }

    private int readByte() throws IOException {
        int b = read();
        if (b < 0) {
            throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return b;
    }

    private int read() throws IOException {
        try {
            return in.read();
        } catch (InvalidProtoException e) {
            // A nested parser's failure, told apart by ProtoParser.
            e.fromInputStream = true;
            throw e;
        }
    }
}
