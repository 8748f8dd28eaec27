package com.belrorix.camerakit.internal;

/** A value that may be absent: orNull gives it, or null. */
public final class OptionalValue {
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }

    public final Object orNull() {
        return value;
    }
}
