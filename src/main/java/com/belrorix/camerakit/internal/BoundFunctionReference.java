package com.belrorix.camerakit.internal;

/** Another name of {@link BoundMethodReference}. */
public abstract class BoundFunctionReference extends BoundMethodReference {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }
}
