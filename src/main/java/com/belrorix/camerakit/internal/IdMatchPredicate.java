/*
 * Accepts a TurnedOnEvent only when its id equals the expected cache key, using ArgChecks.areEqual
 * for the comparison.
 */
package com.belrorix.camerakit.internal;

public final class IdMatchPredicate implements Predicate {
    public final CacheKey expectedId;

    public IdMatchPredicate(CacheKey cacheKey) {
        this.expectedId = cacheKey;
    }

    @Override
    public final boolean test(Object obj) {
        // The cast is unchecked, so an object of any other type throws ClassCastException.
        TurnedOnEvent turnedOnEvent = (TurnedOnEvent) obj;
        ArgChecks.checkNotNull(turnedOnEvent, "it");
        return ArgChecks.areEqual(this.expectedId, turnedOnEvent.id);
    }
}
