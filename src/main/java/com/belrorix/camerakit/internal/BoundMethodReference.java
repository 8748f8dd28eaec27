package com.belrorix.camerakit.internal;

/** A function that calls the named method on its receiver. */
public abstract class BoundMethodReference extends Function {
    public final Object receiver;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity);
        this.receiver = receiver;
    }
}
