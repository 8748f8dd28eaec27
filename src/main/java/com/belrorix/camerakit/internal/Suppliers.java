package com.belrorix.camerakit.internal;

public abstract class Suppliers {
    public static final ViewSupplier of(ViewSupplier supplier) {
        return supplier;
    }
}
