/*
 * Abstract BaseComponent that always passes 0 to its superclass; the int constructor ignores its
 * argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase3 extends BaseComponent {
    public AbstractBase3() {
        super(0);
    }

    public AbstractBase3(int i) {
        this();
    }
}
