/*
 * Abstract base whose int constructor discards its argument and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class Base {
    public Base(int i) {
        this();
    }

    public Base() {
    }
}
