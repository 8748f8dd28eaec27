/*
 * Abstract component base whose constructors both end in BaseComponent(0); the int argument is
 * ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase4 extends BaseComponent {

    public AbstractBase4() {
        super(0);
    }

    public AbstractBase4(int i) {
        this();
    }
}
