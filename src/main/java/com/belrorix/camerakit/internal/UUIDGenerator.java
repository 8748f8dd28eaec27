package com.belrorix.camerakit.internal;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public abstract class UUIDGenerator {
    /** A random (version 4) UUID from a fast, non-cryptographic random source. */
    public static final UUID nonCryptoRandomUUID() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        long most = (random.nextLong() & ~0xF000L) | 0x4000L;
        long least = (random.nextLong() & 0x3FFFFFFFFFFFFFFFL) | 0x8000000000000000L;
        return new UUID(most, least);
    }
}
