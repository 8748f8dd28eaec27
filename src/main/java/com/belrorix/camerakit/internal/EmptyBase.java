/*
 * Stateless abstract base; the int constructor ignores its argument and delegates to the no-arg
 * one.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyBase {

    public EmptyBase() {
    }

    public EmptyBase(int i) {
        this();
    }
}
