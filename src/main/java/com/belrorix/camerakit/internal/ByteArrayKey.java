/*
 * Wraps a byte array so it can serve as a map or set key compared by content: two keys over equal
 * bytes are equal and hash alike.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ByteArrayKey {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bArr) {
        // The array is held by reference, so changing its bytes after the key is stored changes
        // its hash.
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayKey.class != obj.getClass()) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.bytes) + 31) * 961;
    }
}
