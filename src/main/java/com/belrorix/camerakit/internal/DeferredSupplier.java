package com.belrorix.camerakit.internal;

/** Supplies a value on each get(). */
public interface DeferredSupplier {
    Object get();
}
