package com.belrorix.camerakit.internal;

/** The lambda base class (Function) under another name. */
public abstract class LambdaBase extends Function {
    public LambdaBase(int arity) {
        super(arity);
    }
}
