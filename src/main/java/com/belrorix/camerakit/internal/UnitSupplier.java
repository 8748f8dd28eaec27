/*
 * Zero-argument provider whose get always returns the shared NoResult.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class UnitSupplier extends FunctionBase implements ValueProvider {

    @Override
    public final Object get() {
        return NoResult.INSTANCE;
    }

    public UnitSupplier() {
        super(0);
    }
}
