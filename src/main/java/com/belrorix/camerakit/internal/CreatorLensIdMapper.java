/*
 * Maps each incoming Number to a value from CreatorLensIds.a, computed from the session's l().a()
 * result and the stored lens info's a field.
 */
package com.belrorix.camerakit.internal;

public final class CreatorLensIdMapper implements ItemMapper {

    public final LensAdjustments session;
    public final StoredLensInfo config;

    public CreatorLensIdMapper(LensAdjustments session, StoredLensInfo storedLensInfo) {
        this.session = session;
        this.config = storedLensInfo;
    }

    @Override public final Object a(Object lensId) {
        ((Number) lensId).longValue();
        return CreatorLensIds.a(this.session.l().a(), this.config.a);
    }
}
