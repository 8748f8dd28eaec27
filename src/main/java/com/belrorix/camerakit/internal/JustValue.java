package com.belrorix.camerakit.internal;

/** A ValueSource holding one fixed value. */
public final class JustValue implements ValueSource {
    public final Object value;

    public JustValue(Object value) {
        this.value = value;
    }
}
