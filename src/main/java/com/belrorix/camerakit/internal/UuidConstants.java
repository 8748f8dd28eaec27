package com.belrorix.camerakit.internal;

import java.util.UUID;

/** UUIDs of the media stack: EMPTY is the nil UUID. */
public abstract class UuidConstants {
    public static final UUID EMPTY = new UUID(0L, 0L);
}
