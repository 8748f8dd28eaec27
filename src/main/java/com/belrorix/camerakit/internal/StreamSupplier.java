package com.belrorix.camerakit.internal;

/** Supplies a stream. */
public interface StreamSupplier {
    ObservableSource get();
}
