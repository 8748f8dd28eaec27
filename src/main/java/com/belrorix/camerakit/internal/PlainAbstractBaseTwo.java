/*
 * A second stateless abstract base whose int constructor discards its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class PlainAbstractBaseTwo {
    public PlainAbstractBaseTwo(int marker) {
        this();
    }

    public PlainAbstractBaseTwo() {
    }
}
