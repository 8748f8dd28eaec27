package com.belrorix.camerakit.internal;

/** Gives the id of the filter currently of interest. */
public interface FilterIdSupplier {
    Object currentId();
}
