package com.belrorix.camerakit.internal;

/** A JSON reader. */
public abstract class k23 {
    /** The next token. */
    public abstract o23 L();

    /** Consumes a null. */
    public abstract void I();

    public abstract double E();

    public abstract boolean J();
}
