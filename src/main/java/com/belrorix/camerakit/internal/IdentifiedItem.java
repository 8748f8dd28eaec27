package com.belrorix.camerakit.internal;

/** The carousel selection of the lens with this id. */
public final class IdentifiedItem extends CarouselSelection {
    public final CacheKey lensId;

    public IdentifiedItem(CacheKey lensId) {
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IdentifiedItem && lensId.equals(((IdentifiedItem) other).lensId);
    }

    @Override
    public final int hashCode() {
        return lensId.hashCode();
    }
}
