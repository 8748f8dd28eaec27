package com.belrorix.camerakit.internal;

/** A rank given to a lens item; visible tells it came from the visible band. */
public final class LensRank extends RequestPolicy {
    public final long rank;
    public final boolean visible;

    public LensRank(long rank, boolean visible) {
        this.rank = rank;
        this.visible = visible;
    }

    @Override
    public long value() {
        return rank;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LensRank && ((LensRank) other).rank == rank && ((LensRank) other).visible == visible;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rank) * 31 + (visible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LensRank(rank=" + rank + ", visible=" + visible + ')';
    }
}
