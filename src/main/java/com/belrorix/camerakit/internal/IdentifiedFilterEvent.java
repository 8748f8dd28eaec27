package com.belrorix.camerakit.internal;

/** A filter event that names the filter it concerns by id. */
public abstract class IdentifiedFilterEvent extends FilterEvent {
    public IdentifiedFilterEvent(CacheKey id) {
        super(id, 0);
    }
}
