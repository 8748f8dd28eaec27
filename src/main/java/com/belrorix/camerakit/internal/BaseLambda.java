package com.belrorix.camerakit.internal;

public abstract class BaseLambda extends Function {
    public BaseLambda(int arity) {
        super(arity);
    }
}
