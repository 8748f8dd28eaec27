package com.belrorix.camerakit.internal;

/**
 * Subclasses only supply createOperation; the superclass is always built with 0.
 */
public abstract class OperationBase extends OperationFactory {
    public OperationBase() {
        super(0);
    }

    // The argument is ignored; delegates to the no-argument constructor.
    public OperationBase(int i) {
        this();
    }

    public abstract Operation createOperation();
}
