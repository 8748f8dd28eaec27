package com.belrorix.camerakit.internal;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

/** Takes bytes in, then gives their hash (whose toString is lowercase hex). */
public final class StreamingHasher {
    public final Hasher hasher;

    public StreamingHasher(Hasher hasher) {
        this.hasher = hasher;
    }

    public StreamingHasher putBytes(byte[] bytes, int offset, int length) {
        hasher.putBytes(bytes, offset, length);
        return this;
    }

    public HashCode hash() {
        return hasher.hash();
    }
}
