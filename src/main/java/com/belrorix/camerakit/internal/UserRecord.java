package com.belrorix.camerakit.internal;

/** A stored user: its id. */
public final class UserRecord {
    public final CacheKey userId;

    public UserRecord(CacheKey userId) {
        this.userId = userId;
    }
}
