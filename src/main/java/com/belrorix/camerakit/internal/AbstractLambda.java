package com.belrorix.camerakit.internal;

/** Base of the functions (Function under another name): holds the arity. */
public abstract class AbstractLambda extends Function {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
