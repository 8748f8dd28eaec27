package com.belrorix.camerakit.internal;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

/** The 128-bit Murmur3 hash function (Guava's murmur3_128) with the cache-key seed. */
public final class Murmur3Function {
    public static final Murmur3Function INSTANCE = new Murmur3Function(HashConstants.seed);

    public final HashFunction function;

    public Murmur3Function(int seed) {
        this.function = Hashing.murmur3_128(seed);
    }

    public Object newHasher() {
        return new StreamingHasher(function.newHasher());
    }
}
