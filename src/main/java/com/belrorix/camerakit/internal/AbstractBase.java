/*
 * Abstract base whose int-taking constructor ignores the value entirely.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase {
    public AbstractBase(int i) {
        this();
    }

    public AbstractBase() {
    }
}
