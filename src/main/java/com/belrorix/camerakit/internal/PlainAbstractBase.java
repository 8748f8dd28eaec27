/*
 * Abstract base with no state; its int constructor ignores the argument.
 */
package com.belrorix.camerakit.internal;

public abstract class PlainAbstractBase {
    public PlainAbstractBase(int marker) {
        this();
    }

    public PlainAbstractBase() {
    }
}
