package com.belrorix.camerakit.internal;

/** A lens id, compared by value. */
public final class CacheKey implements Identifier, LensId, EntityId {
    public final String id;
    public final String value;

    public CacheKey(String id) {
        this.id = id;
        this.value = id;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CacheKey && id.equals(((CacheKey) other).id);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }
}
