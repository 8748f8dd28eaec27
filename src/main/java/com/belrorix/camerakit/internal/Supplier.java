package com.belrorix.camerakit.internal;

/** Supplies a value. */
public interface Supplier {
    Object get() throws Exception;
}
