/*
 * Immutable description of lens content, holding its size, an update timestamp and its resource
 * format. Equality is value-based over all three.
 */
package com.belrorix.camerakit.internal;

public final class LensContentInfo {
    /**
     * Shared placeholder with size 0, timestamp -1 and an unspecified format. equals matches any
     * other instance that holds the same three values.
     */
    public static final LensContentInfo EMPTY = new LensContentInfo(0L, -1L, ResourceFormats.UNSPECIFIED);
    public final long size;
    public final long updatedAtTimestamp;
    public final ResourceFormat resourceFormat;

    public LensContentInfo(long size, long updatedAtTimestamp, ResourceFormat resourceFormat) {
        ArgChecks.checkParameter(resourceFormat, "resourceFormat");
        this.size = size;
        this.updatedAtTimestamp = updatedAtTimestamp;
        this.resourceFormat = resourceFormat;
    }

    public final long getSize() {
        return this.size;
    }

    /**
     * Two instances are equal only when size, timestamp and format all match. The format is
     * compared through ArgChecks.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensContentInfo)) {
            return false;
        }
        LensContentInfo lensContentInfo = (LensContentInfo) obj;
        if (this.size != lensContentInfo.size) {
            return false;
        }
        if (this.updatedAtTimestamp != lensContentInfo.updatedAtTimestamp) {
            return false;
        }
        if (!ArgChecks.areEqual(this.resourceFormat, lensContentInfo.resourceFormat)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes size, then timestamp, then adds the format's hash. Instances that equals treats as
     * equal therefore get the same hash code.
     */
    @Override
    public final int hashCode() {
        return this.resourceFormat.hashCode() + HashMixer.mix(this.updatedAtTimestamp, Long.hashCode(this.size) * 31, 31);
    }

    @Override
    public final String toString() {
        return "LensContentInfo(size=" + this.size + ", updatedAtTimestamp=" + this.updatedAtTimestamp + ", resourceFormat=" + this.resourceFormat + ')';
    }
}
