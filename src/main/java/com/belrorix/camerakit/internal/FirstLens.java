package com.belrorix.camerakit.internal;

/**
 * Equality and hashing depend only on tag.
 */
public final class FirstLens
    extends us {

    public final String tag;

    public FirstLens(String tag) {
        super(0);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return !(obj instanceof FirstLens) ? false : !ArgChecks.a(tag, ((FirstLens)obj).tag) ? false : true;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FirstLens(tag=");
        sb.append(tag);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Equals accepts a null tag through ArgChecks.a, but hashing calls tag.hashCode().
        return tag.hashCode();
    }
}
