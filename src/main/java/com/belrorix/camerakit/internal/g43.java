package com.belrorix.camerakit.internal;

/** The lambda base class (Function) under another name. */
public abstract class g43 extends Function {
    public g43(int arity) {
        super(arity);
    }
}
