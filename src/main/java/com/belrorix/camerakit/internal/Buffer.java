package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A byte queue made of segments (okio's Buffer): writes append at the tail segment, reads take
 * from the head. size counts the readable bytes.
 */
public class Buffer {
    public Segment head;
    public Segment tail;
    public long size;

    private Segment writableSegment() {
        if (tail == null || tail.limit == Segment.SIZE) {
            Segment s = new Segment();
            if (tail == null) {
                head = s;
            } else {
                tail.next = s;
            }
            tail = s;
        }
        return tail;
    }

    public final Buffer writeByte(int b) {
        Segment s = writableSegment();
        s.data[s.limit++] = (byte) b;
        size++;
        return this;
    }

    public final Buffer write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Segment s = writableSegment();
            int n = Math.min(end - offset, Segment.SIZE - s.limit);
            System.arraycopy(source, offset, s.data, s.limit, n);
            offset += n;
            s.limit += n;
            size += n;
        }
        return this;
    }

    public final Buffer writeUtf8(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    /** Writes the value in lowercase hexadecimal, without leading zeros. */
    public final Buffer writeHex(long value) {
        return writeUtf8(Long.toHexString(value));
    }

    /** Moves byteCount bytes from source to the end of this buffer. */
    public void write(Buffer source, long byteCount) {
        OkioUtil.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            Segment s = source.head;
            int n = (int) Math.min(byteCount, s.limit - s.pos);
            write(s.data, s.pos, n);
            source.skip(n);
            byteCount -= n;
        }
    }

    /** Moves up to byteCount bytes to sink; -1 if this buffer is empty. */
    public final long read(Buffer sink, long byteCount) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (size == 0L) {
            return -1L;
        }
        long n = Math.min(byteCount, size);
        sink.write(this, n);
        return n;
    }

    public final byte readByte() {
        if (size == 0L) {
            throw new IllegalStateException("size == 0");
        }
        Segment s = head;
        byte b = s.data[s.pos];
        skip(1L);
        return b;
    }

    public final int readInt() {
        require(4L);
        return (readByte() & 0xff) << 24 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 8 | readByte() & 0xff;
    }

    public final byte getByte(long index) {
        OkioUtil.checkOffsetAndCount(size, index, 1L);
        Segment s = head;
        while (index >= s.limit - s.pos) {
            index -= s.limit - s.pos;
            s = s.next;
        }
        return s.data[(int) (s.pos + index)];
    }

    /** Index of the first b at or after fromIndex, or -1. */
    public final long indexOf(byte b) {
        for (long i = 0; i < size; i++) {
            if (getByte(i) == b) {
                return i;
            }
        }
        return -1L;
    }

    public final void skip(long byteCount) {
        require(byteCount);
        while (byteCount > 0) {
            Segment s = head;
            int n = (int) Math.min(byteCount, s.limit - s.pos);
            s.pos += n;
            size -= n;
            byteCount -= n;
            if (s.pos == s.limit) {
                head = s.next;
                if (head == null) {
                    tail = null;
                }
            }
        }
    }

    public final byte[] readByteArray(long byteCount) {
        require(byteCount);
        byte[] result = new byte[(int) byteCount];
        for (int i = 0; i < result.length; i++) {
            result[i] = readByte();
        }
        return result;
    }

    public final ByteBlock readBytes(long byteCount) {
        return new ByteBlock(readByteArray(byteCount));
    }

    public final String readString(long byteCount, Charset charset) {
        return new String(readByteArray(byteCount), charset);
    }

    private void require(long byteCount) {
        if (size < byteCount) {
            throw OkioUtil.sneakyThrow(new EOFException());
        }
    }
}
