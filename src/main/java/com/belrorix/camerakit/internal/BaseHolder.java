/*
 * Abstract base with two no-op constructors. The int one ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseHolder {
    public BaseHolder(int marker) {
        this();
    }

    public BaseHolder() {
    }
}
