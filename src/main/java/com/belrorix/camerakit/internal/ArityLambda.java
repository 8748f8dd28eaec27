package com.belrorix.camerakit.internal;

/** The lambda base class (Function) under another name. */
public abstract class ArityLambda extends Function {
    public ArityLambda(int arity) {
        super(arity);
    }
}
