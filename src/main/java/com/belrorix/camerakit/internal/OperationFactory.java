package com.belrorix.camerakit.internal;

/** Base of the factories of operations (a lambda of the given arity). */
public abstract class OperationFactory extends Function {
    public OperationFactory(int arity) {
        super(arity);
    }
}
