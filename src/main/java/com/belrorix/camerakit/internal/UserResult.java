/*
 * Value holder for one user result: an id, an optional display name and an optional birth date.
 * Equality compares these three fields, and toString prints fixed null or 0 placeholders for
 * displayUserName, score and countryCode.
 */
package com.belrorix.camerakit.internal;

import java.util.Date;

public final class UserResult {

    public final CacheKey userId;
    public final String displayName;
    public final Date birthDate;

    public UserResult(CacheKey userId, String displayName, Date birthDate) {
        this.userId = userId;
        this.displayName = displayName;
        this.birthDate = birthDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserResult)) {
            return false;
        }
        UserResult userResult = (UserResult) obj;
        if (!ArgChecks.areEqual(this.userId, userResult.userId)) {
            return false;
        }
        if (!ArgChecks.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!ArgChecks.areEqual((Object) this.displayName, (Object) userResult.displayName)) {
            return false;
        }
        if (!ArgChecks.areEqual(this.birthDate, userResult.birthDate)) {
            return false;
        }
        if (!ArgChecks.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId and its value must be non-null here, while a null displayName or birthDate adds
        // 0. The id hash is multiplied by 31 * 31 = 961 and the name hash added. That sum times 31
        // is passed to Hashing.combineLong, the date hash is added, and the total is multiplied by
        // 31.
        int hashCode = this.userId.value.hashCode() * 31 * 31;
        String str = this.displayName;
        int combined = Hashing.combineLong(0L, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        Date date = this.birthDate;
        return (combined + (date != null ? date.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "Result(userId=" + this.userId + ", displayUserName=null, displayName=" + this.displayName + ", score=0, birthDate=" + this.birthDate + ", countryCode=null)";
    }
}
