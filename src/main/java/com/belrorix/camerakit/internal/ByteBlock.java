package com.belrorix.camerakit.internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** An immutable run of bytes compared by content (okio's ByteString); utf8 caches its text. */
public class ByteBlock extends ByteSequence {
    public final byte[] data;
    public String utf8;

    public ByteBlock(byte[] data) {
        this.data = data;
    }

    @Override
    public final int size() {
        return data.length;
    }

    public final byte getByte(int index) {
        return data[index];
    }

    @Override
    public final byte byteAt(int index) {
        return data[index];
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            int next;

            @Override
            public boolean hasNext() {
                return next < data.length;
            }

            @Override
            public Object next() {
                if (next >= data.length) {
                    throw new NoSuchElementException();
                }
                return data[next++];
            }
        };
    }

    /** This block with A-Z made lowercase; this same block if it has none. */
    public final ByteBlock toAsciiLowercase() {
        for (int i = 0; i < data.length; i++) {
            if (data[i] >= 'A' && data[i] <= 'Z') {
                byte[] lower = data.clone();
                for (int j = i; j < lower.length; j++) {
                    if (lower[j] >= 'A' && lower[j] <= 'Z') {
                        lower[j] = (byte) (lower[j] + ('a' - 'A'));
                    }
                }
                return new ByteBlock(lower);
            }
        }
        return this;
    }

    /** Whether the first byteCount bytes of this block and of other are equal. */
    public final boolean rangeEquals(ByteBlock other, int byteCount) {
        if (byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }

    /** Appends the first byteCount bytes to the buffer. */
    public final void write(Buffer out, int byteCount) {
        out.write(data, 0, byteCount);
    }

    public final String utf8() {
        String text = utf8;
        if (text == null) {
            text = new String(data, StandardCharsets.UTF_8);
            utf8 = text;
        }
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteBlock && Arrays.equals(((ByteBlock) other).data, data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return utf8();
    }
}
