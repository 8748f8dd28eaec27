package com.belrorix.camerakit.internal;

public abstract class ArityBase extends Function {
    public ArityBase(int arity) {
        super(arity);
    }
}
