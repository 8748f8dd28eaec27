/*
 * Builds UUIDs from two successive nextLong values of one shared java.util.Random, used as the
 * most and least significant halves.
 */
package com.belrorix.camerakit.internal;

import java.util.Random;
import java.util.UUID;

public abstract class UuidUtils {

    public static final Random random = new Random();

    public static UUID randomUuid() {
        Random random = UuidUtils.random;
        return new UUID(random.nextLong(), random.nextLong());
    }
}
