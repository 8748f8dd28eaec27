/*
 * Predicate that matches UserRecord items whose userId equals the stored key. A null item fails
 * the parameter check, and an item of another type fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class UserIdPredicate implements ItemPredicate {
    public final CacheKey userId;

    public UserIdPredicate(CacheKey cacheKey) {
        this.userId = cacheKey;
    }

    @Override
    public final boolean test(Object obj) {
        UserRecord record = (UserRecord) obj;
        ArgChecks.checkNotNullParameter(record, "it");
        return ArgChecks.areEqual(record.userId, this.userId);
    }
}
