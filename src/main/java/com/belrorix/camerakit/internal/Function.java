package com.belrorix.camerakit.internal;

/** Base of the functions (Kotlin's Lambda): holds the arity. */
public abstract class Function {
    public final int arity;

    public Function(int arity) {
        this.arity = arity;
    }
}
