package com.belrorix.camerakit.internal;

/** A present value (of an optional). */
public final class Present {
    public final Object value;

    public Present(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Present(" + value + ')';
    }
}
