/*
 * Immutable wrapper around one boolean, with a shared FALSE instance and equality that requires
 * the exact BoolValue class.
 */
package com.belrorix.camerakit.internal;

public final class BoolValue {

    public static final BoolValue FALSE = new BoolValue(false);

    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BoolValue.class != obj.getClass() || this.value != ((BoolValue) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The mapping is inverted, so false hashes to 1 and true to 0; equal values still give
        // equal hashes, which keeps the equals contract.
        return !this.value ? 1 : 0;
    }
}
