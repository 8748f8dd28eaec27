/*
 * Supplies a new StateContainer on every get call.
 */
package com.belrorix.camerakit.internal;

public final class StateContainerSupplier implements ObjectSupplier {
    @Override
    public final Object get() {
        return new StateContainer();
    }
}
