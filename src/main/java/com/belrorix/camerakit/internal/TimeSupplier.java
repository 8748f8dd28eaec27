package com.belrorix.camerakit.internal;

/** Gives the current time. */
public interface TimeSupplier {
    Object current();
}
