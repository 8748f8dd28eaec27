/*
 * Immutable result that pairs a lens id with its list of preset images. ResultHolder sees them as
 * its payload and items, and equality compares both fields with ArgChecks.a.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class Videos extends ResultHolder {
    public final CacheKey lensId;
    public final List presetImages;

    public Videos(CacheKey lensId, List presetImages) {
        super(0);
        this.lensId = lensId;
        this.presetImages = presetImages;
        // Both fields are checked with ArgChecks.d only after they are assigned.
        ArgChecks.d(this.lensId, "lensId");
        ArgChecks.d(this.presetImages, "presetImages");
    }

    @Override
    public CacheKey getPayload() {
        return this.lensId;
    }

    @Override
    public List getItems() {
        return this.presetImages;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Videos)) {
            return false;
        }
        Videos other = (Videos) obj;
        if (!ArgChecks.a(this.lensId, other.lensId)) {
            return false;
        }
        if (!ArgChecks.a(this.presetImages, other.presetImages)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Videos(lensId=" + this.lensId + ", presetImages=" + this.presetImages + ")";
    }

    @Override
    public int hashCode() {
        // The hash adds the list hash to 31 times the hash of lensId.value, not of lensId itself;
        // for example, a list hash of 7 and a value hash of 2 give 7 + 62 = 69.
        return this.presetImages.hashCode() + (this.lensId.value.hashCode() * 31);
    }
}
