package com.belrorix.camerakit.internal;

public abstract class FunctionBase extends Function {
    public FunctionBase(int arity) {
        super(arity);
    }
}
