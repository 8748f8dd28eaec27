/*
 * Holds one Payload fixed at construction; the two-argument constructor ignores its mask.
 */
package com.belrorix.camerakit.internal;

public abstract class PayloadHolder {
    public final Payload value;

    public PayloadHolder(Payload value) {
        this.value = value;
    }

    public Payload getValue() {
        return value;
    }

    public PayloadHolder(Payload value, int mask) {
        this(value);
    }
}
