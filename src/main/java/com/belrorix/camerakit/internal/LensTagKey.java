/*
 * Value key that pairs a lens CacheKey with a tag string; both must be non-null and both take part
 * in equality, hashing and the text form.
 */
package com.belrorix.camerakit.internal;

public final class LensTagKey extends AbstractBase4 {
    public final CacheKey lensId;
    public final String tag;

    public LensTagKey(CacheKey lensId, String tag) {
        super(0);
        ArgChecks.checkNotNull(lensId, "lensId");
        ArgChecks.checkNotNull(tag, "tag");
        this.lensId = lensId;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LensTagKey)) {
            return false;
        }
        if(!ArgChecks.areEqual(this.lensId, ((LensTagKey)other).lensId)) {
            return false;
        }
        if(!ArgChecks.areEqual((Object)this.tag, (Object)((LensTagKey)other).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with a factor of 31: a tag hash of 5 and an id hash of 2 give 5 +
        // 2·31 = 67. A null lensId.id would throw NullPointerException here.
        return this.tag.hashCode() + this.lensId.id.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return TextAppender.appendAndClose(new StringBuilder("").append(this.lensId).append(", tag="), this.tag, ')');
    }
}
