/*
 * Abstract AbstractBase subclass whose two constructors both end up calling super(0); the int
 * argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase2 extends AbstractBase {
    public AbstractBase2(int i) {
        this();
    }

    public AbstractBase2() {
        super(0);
    }
}
