package com.belrorix.camerakit.internal;

public abstract class Lambda extends Function {
    public Lambda(int arity) {
        super(arity);
    }
}
