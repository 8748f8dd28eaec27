/*
 * Holds one Payload fixed at construction; the two-argument constructor ignores its mask.
 */
package com.belrorix.camerakit.internal;

public abstract class ValueHolder3 {
    public final Payload value;

    public ValueHolder3(Payload value) {
        this.value = value;
    }

    public Payload getValue() {
        return value;
    }

    public ValueHolder3(Payload value, int mask) {
        this(value);
    }
}
