package com.belrorix.camerakit.internal;

/** A query for one lens by id. */
public final class LensQuery {
    public final Object lensId;

    public LensQuery(Object lensId) {
        this.lensId = lensId;
    }
}
