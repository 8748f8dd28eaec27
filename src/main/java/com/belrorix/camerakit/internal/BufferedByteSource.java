package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.net.ProtocolException;

/** A source with a buffer in front of another source (okio's BufferedSource). */
public class BufferedByteSource implements ByteSource {
    public final ByteSource source;
    public final SourceBuffer buffer = new SourceBuffer();
    public boolean closed;

    public BufferedByteSource(ByteSource source) {
        this.source = source;
    }

    /** Whether byteCount bytes are buffered, reading from the source as needed. */
    public final boolean request(long byteCount) {
        while (buffer.size < byteCount) {
            if (source.read(buffer, Segment.SIZE) == -1L) {
                return false;
            }
        }
        return true;
    }

    public final void require(long byteCount) {
        if (!request(byteCount)) {
            throw OkioUtil.sneakyThrow(new EOFException());
        }
    }

    public final void readFully(byte[] sink) {
        require(sink.length);
        byte[] bytes = buffer.readByteArray(sink.length);
        System.arraycopy(bytes, 0, sink, 0, bytes.length);
    }

    @Override
    public final long read(SourceBuffer sink, long byteCount) {
        if (buffer.size == 0L && source.read(buffer, Segment.SIZE) == -1L) {
            return -1L;
        }
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    /** A line ending in LF or CRLF, without its end; EOFException if no line end comes. */
    public final String readUtf8LineStrict() {
        long newline;
        while ((newline = buffer.indexOf((byte) '\n')) == -1L) {
            if (source.read(buffer, Segment.SIZE) == -1L) {
                throw OkioUtil.sneakyThrow(new EOFException("\\n not found"));
            }
        }
        boolean crlf = newline > 0 && buffer.getByte(newline - 1) == '\r';
        String line = buffer.readString(crlf ? newline - 1 : newline, Utf8.a);
        buffer.skip(crlf ? 2L : 1L);
        return line;
    }

    /** Reads hex digits up to the first other byte; NumberFormatException if there is none. */
    public final long readHexadecimalUnsignedLong() {
        require(1L);
        long value = 0L;
        int digits = 0;
        while (request(digits + 1)) {
            byte b = buffer.getByte(digits);
            int digit = Character.digit(b, 16);
            if (digit == -1) {
                break;
            }
            if (digits == 16) {
                throw OkioUtil.sneakyThrow(new ProtocolException("Number too large"));
            }
            value = value << 4 | digit;
            digits++;
        }
        if (digits == 0) {
            throw new NumberFormatException("Expected leading [0-9a-fA-F] character but was 0x"
                    + Integer.toHexString(buffer.getByte(0)));
        }
        buffer.skip(digits);
        return value;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            source.close();
            buffer.skip(buffer.size);
        }
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }
}
