/*
 * Abstract extendable message base whose int constructor only delegates to the no-arg one.
 */
package com.belrorix.camerakit.internal;

public abstract class ExtendableBase extends ExtendableLiteMessage {
    public ExtendableBase() {
        super(0);
    }

    public ExtendableBase(int marker) {
        this();
    }
}
