/*
 * Empty base class; its int constructor ignores the argument and calls the no-arg one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseModel {

    public AbstractBaseModel(int i) {
        this();
    }

    public AbstractBaseModel() {}
}
