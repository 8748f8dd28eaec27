package com.belrorix.camerakit.internal;

/** A source of one value known at assembly, read with get(). */
public interface ScalarSupplier extends Supplier, ValueSource {
    @Override
    Object get();
}
