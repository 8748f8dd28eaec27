package com.belrorix.camerakit.internal;

/** A state of the given kind holding a value. */
public final class ValueState {
    public final StateKind kind;
    public final Object value;

    public ValueState(StateKind kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
